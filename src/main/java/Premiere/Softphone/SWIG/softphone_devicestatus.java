/*
 * Holds two device-change notifications as singleton constants, numbered 0 and 1 by declaration
 * order, and converts them to and from their int codes with swigValue() and swigToEnum.
 */
package Premiere.Softphone.SWIG;

public final class softphone_devicestatus {
  public final static softphone_devicestatus DEVICELIST_CHANGED = new softphone_devicestatus("DEVICELIST_CHANGED");
  public final static softphone_devicestatus DEFAULTDEVICE_CHANGED = new softphone_devicestatus("DEFAULTDEVICE_CHANGED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Code 0 or 1 is found by direct index. Any other code, such as -1, fails both the index check
   * and the scan and throws IllegalArgumentException.
   */
  public static softphone_devicestatus swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + softphone_devicestatus.class + " with value " + swigValue);
  }

  private softphone_devicestatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private softphone_devicestatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private softphone_devicestatus(String swigName, softphone_devicestatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static softphone_devicestatus[] swigValues = { DEVICELIST_CHANGED, DEFAULTDEVICE_CHANGED };
  /**
   * Its initializer runs after the constants, which have already advanced it from its default 0,
   * so it resets to 0 while the constants keep 0 and 1.
   */
  private static int swigNext = 0;
}
