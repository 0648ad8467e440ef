/*
 * Models five audio routes as constants, each with a name and an int numbered in declaration order
 * from 0, so UNKNOWN is 0 and BLUETOOTH is 4. swigToEnum turns an int back into its constant;
 * swigValue and toString give the int and the name.
 */
package Premiere.Softphone.SWIG;

public final class audio_deviceroute {
  public final static audio_deviceroute AUDIO_ROUTE_UNKNOWN = new audio_deviceroute("AUDIO_ROUTE_UNKNOWN");
  public final static audio_deviceroute AUDIO_ROUTE_DEFAULT = new audio_deviceroute("AUDIO_ROUTE_DEFAULT");
  public final static audio_deviceroute AUDIO_ROUTE_SPEAKER = new audio_deviceroute("AUDIO_ROUTE_SPEAKER");
  public final static audio_deviceroute AUDIO_ROUTE_EARPIECE = new audio_deviceroute("AUDIO_ROUTE_EARPIECE");
  public final static audio_deviceroute AUDIO_ROUTE_BLUETOOTH = new audio_deviceroute("AUDIO_ROUTE_BLUETOOTH");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static audio_deviceroute swigToEnum(int swigValue) {
    // A value equal to its slot index is returned directly, e.g. 2 gives AUDIO_ROUTE_SPEAKER;
    // otherwise the scan below checks every constant, and -1 or 5 ends in the exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + audio_deviceroute.class + " with value " + swigValue);
  }

  private audio_deviceroute(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private audio_deviceroute(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private audio_deviceroute(String swigName, audio_deviceroute swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static audio_deviceroute[] swigValues = { AUDIO_ROUTE_UNKNOWN, AUDIO_ROUTE_DEFAULT, AUDIO_ROUTE_SPEAKER, AUDIO_ROUTE_EARPIECE, AUDIO_ROUTE_BLUETOOTH };
  /**
   * Static fields initialize in textual order, so the constants above already used this counter
   * from its default 0 before this line resets it.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
