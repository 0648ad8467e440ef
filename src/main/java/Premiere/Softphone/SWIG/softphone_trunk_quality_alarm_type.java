/*
 * Gives the five trunk quality alarm kinds int codes so they can pass to and from native code as
 * plain ints. The static counter swigNext numbers the constants from 0 in declaration order, so
 * NOISE_LEVEL is 0 and NETWORK_DOWN is 4. swigToEnum reverses that mapping, and toString returns
 * the declared name.
 */
package Premiere.Softphone.SWIG;

public final class softphone_trunk_quality_alarm_type {
  public final static softphone_trunk_quality_alarm_type TRUNK_QUALITY_ALARM_TYPE_NOISE_LEVEL = new softphone_trunk_quality_alarm_type("TRUNK_QUALITY_ALARM_TYPE_NOISE_LEVEL");
  public final static softphone_trunk_quality_alarm_type TRUNK_QUALITY_ALARM_TYPE_ECHO_LEVEL = new softphone_trunk_quality_alarm_type("TRUNK_QUALITY_ALARM_TYPE_ECHO_LEVEL");
  public final static softphone_trunk_quality_alarm_type TRUNK_QUALITY_ALARM_TYPE_MIC_CLIPPING = new softphone_trunk_quality_alarm_type("TRUNK_QUALITY_ALARM_TYPE_MIC_CLIPPING");
  public final static softphone_trunk_quality_alarm_type TRUNK_QUALITY_ALARM_TYPE_NETWORK_UP = new softphone_trunk_quality_alarm_type("TRUNK_QUALITY_ALARM_TYPE_NETWORK_UP");
  public final static softphone_trunk_quality_alarm_type TRUNK_QUALITY_ALARM_TYPE_NETWORK_DOWN = new softphone_trunk_quality_alarm_type("TRUNK_QUALITY_ALARM_TYPE_NETWORK_DOWN");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static softphone_trunk_quality_alarm_type swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + softphone_trunk_quality_alarm_type.class + " with value " + swigValue);
  }

  private softphone_trunk_quality_alarm_type(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit code and moves swigNext past it, so a constant built next with the name-only
   * constructor continues from that value plus one.
   */
  private softphone_trunk_quality_alarm_type(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private softphone_trunk_quality_alarm_type(String swigName, softphone_trunk_quality_alarm_type swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static softphone_trunk_quality_alarm_type[] swigValues = { TRUNK_QUALITY_ALARM_TYPE_NOISE_LEVEL, TRUNK_QUALITY_ALARM_TYPE_ECHO_LEVEL, TRUNK_QUALITY_ALARM_TYPE_MIC_CLIPPING, TRUNK_QUALITY_ALARM_TYPE_NETWORK_UP, TRUNK_QUALITY_ALARM_TYPE_NETWORK_DOWN };
  /**
   * The constants are built before this initializer runs, so they read swigNext at its default of
   * 0 and take 0 to 4. This line then sets the counter back to 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
