/*
 * Two named constants, DOLBY_LEVEL_DEFAULT = 0 and DOLBY_LEVEL_DEBUG = 1, numbered by declaration
 * order; swigToEnum maps an int back to its constant and throws IllegalArgumentException for
 * anything else.
 */
package Premiere.Softphone.SWIG;

public final class dolby_log_level {
  public final static dolby_log_level DOLBY_LEVEL_DEFAULT = new dolby_log_level("DOLBY_LEVEL_DEFAULT");
  public final static dolby_log_level DOLBY_LEVEL_DEBUG = new dolby_log_level("DOLBY_LEVEL_DEBUG");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static dolby_log_level swigToEnum(int swigValue) {
    // Checks the slot index first; any int other than 0 or 1 falls through the scan to the
    // exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + dolby_log_level.class + " with value " + swigValue);
  }

  private dolby_log_level(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private dolby_log_level(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private dolby_log_level(String swigName, dolby_log_level swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static dolby_log_level[] swigValues = { DOLBY_LEVEL_DEFAULT, DOLBY_LEVEL_DEBUG };
  /**
   * Runs after the constants above, which read this counter at its default 0 before this line
   * resets it.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
