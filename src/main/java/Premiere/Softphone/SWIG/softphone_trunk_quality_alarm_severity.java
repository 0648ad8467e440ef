/*
 * Maps three alarm severities to int codes and back, in the typesafe enum style. As each constant
 * is built, it takes the next value of the static counter swigNext, so GREEN, AMBER and RED get 0,
 * 1 and 2 in declaration order. swigToEnum turns a code back into its constant, and toString gives
 * the declared name.
 */
package Premiere.Softphone.SWIG;

public final class softphone_trunk_quality_alarm_severity {
  public final static softphone_trunk_quality_alarm_severity TRUNK_QUALITY_ALARM_SEVERITY_GREEN = new softphone_trunk_quality_alarm_severity("TRUNK_QUALITY_ALARM_SEVERITY_GREEN");
  public final static softphone_trunk_quality_alarm_severity TRUNK_QUALITY_ALARM_SEVERITY_AMBER = new softphone_trunk_quality_alarm_severity("TRUNK_QUALITY_ALARM_SEVERITY_AMBER");
  public final static softphone_trunk_quality_alarm_severity TRUNK_QUALITY_ALARM_SEVERITY_RED = new softphone_trunk_quality_alarm_severity("TRUNK_QUALITY_ALARM_SEVERITY_RED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static softphone_trunk_quality_alarm_severity swigToEnum(int swigValue) {
    // Fast path: when a code equals its own array index, as 0 to 2 do, the array lookup is enough,
    // so swigToEnum(1) returns AMBER. Other codes fall through to a linear scan, and a code no
    // constant holds, such as 7, throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + softphone_trunk_quality_alarm_severity.class + " with value " + swigValue);
  }

  private softphone_trunk_quality_alarm_severity(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private softphone_trunk_quality_alarm_severity(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private softphone_trunk_quality_alarm_severity(String swigName, softphone_trunk_quality_alarm_severity swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static softphone_trunk_quality_alarm_severity[] swigValues = { TRUNK_QUALITY_ALARM_SEVERITY_GREEN, TRUNK_QUALITY_ALARM_SEVERITY_AMBER, TRUNK_QUALITY_ALARM_SEVERITY_RED };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
