/*
 * Typesafe enum for the three tunnel call modes, numbered 0, 1 and 2 in declaration order by the
 * swigNext counter. swigValue gives the int code, and swigToEnum maps a code back to its constant.
 */
package Premiere.Softphone.SWIG;

/* Tunnel call modes */
public final class tunnel_call_mode {
  public final static tunnel_call_mode TCM_NOTUNNEL = new tunnel_call_mode("TCM_NOTUNNEL");
  public final static tunnel_call_mode TCM_FORCETUNNEL = new tunnel_call_mode("TCM_FORCETUNNEL");
  public final static tunnel_call_mode TCM_AUTO = new tunnel_call_mode("TCM_AUTO");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static tunnel_call_mode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + tunnel_call_mode.class + " with value " + swigValue);
  }

  private tunnel_call_mode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private tunnel_call_mode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Aliases another constant: the new constant shares that constant's code, and swigNext resumes
   * one past it.
   */
  private tunnel_call_mode(String swigName, tunnel_call_mode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Built after the three constants, so it never holds null. Its order matches the codes, which
   * lets swigToEnum index it directly.
   */
  private static tunnel_call_mode[] swigValues = { TCM_NOTUNNEL, TCM_FORCETUNNEL, TCM_AUTO };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
