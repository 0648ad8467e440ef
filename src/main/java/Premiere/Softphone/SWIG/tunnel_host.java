/*
 * Two tunnel host choices, TH_NONE as 0 and TH_PREMIERE as 1, kept as typesafe enum constants with
 * int codes. swigToEnum maps a code back and throws IllegalArgumentException for any code other
 * than 0 or 1.
 */
package Premiere.Softphone.SWIG;

/* Tunnel host */
public final class tunnel_host {
  public final static tunnel_host TH_NONE = new tunnel_host("TH_NONE");
  public final static tunnel_host TH_PREMIERE = new tunnel_host("TH_PREMIERE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Uses a direct array lookup when the code is a valid index holding that code. Otherwise it
   * scans, and here the scan also fails, since both codes already pass the first test.
   */
  public static tunnel_host swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + tunnel_host.class + " with value " + swigValue);
  }

  private tunnel_host(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private tunnel_host(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private tunnel_host(String swigName, tunnel_host swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static tunnel_host[] swigValues = { TH_NONE, TH_PREMIERE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
