/*
 * Three recording states, stopped, paused and started, held as singleton constants with codes 0, 1
 * and 2 taken from declaration order. Conversion runs both ways: swigValue() returns a constant's
 * code, and swigToEnum returns the constant behind a code.
 */
package Premiere.Softphone.SWIG;

public final class softphone_recordingstatus {
  public final static softphone_recordingstatus RECORDING_STOPPED = new softphone_recordingstatus("RECORDING_STOPPED");
  public final static softphone_recordingstatus RECORDING_PAUSED = new softphone_recordingstatus("RECORDING_PAUSED");
  public final static softphone_recordingstatus RECORDING_STARTED = new softphone_recordingstatus("RECORDING_STARTED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * A code of 2 hits swigValues[2] directly and returns RECORDING_STARTED. A code of 3 fails the
   * index check, finds no match in the scan and throws IllegalArgumentException.
   */
  public static softphone_recordingstatus swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + softphone_recordingstatus.class + " with value " + swigValue);
  }

  private softphone_recordingstatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private softphone_recordingstatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private softphone_recordingstatus(String swigName, softphone_recordingstatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * The order here must match the codes for the direct lookup in swigToEnum to hit.
   */
  private static softphone_recordingstatus[] swigValues = { RECORDING_STOPPED, RECORDING_PAUSED, RECORDING_STARTED };
  private static int swigNext = 0;
}
