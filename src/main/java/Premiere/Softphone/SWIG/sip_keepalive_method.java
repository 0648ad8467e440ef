/*
 * Defines a closed set of three keep-alive choices as singleton objects, each pairing a name with
 * an int code. swigValue() gives the code to pass out, and swigToEnum maps a code back to its
 * object. Codes come from the one-argument constructor, which hands out 0, 1 and 2 in declaration
 * order.
 */
package Premiere.Softphone.SWIG;

public final class sip_keepalive_method {
  public final static sip_keepalive_method KEEPALIVE_NONE = new sip_keepalive_method("KEEPALIVE_NONE");
  public final static sip_keepalive_method KEEPALIVE_OPTIONPINGS = new sip_keepalive_method("KEEPALIVE_OPTIONPINGS");
  public final static sip_keepalive_method KEEPALIVE_CRLF = new sip_keepalive_method("KEEPALIVE_CRLF");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * First tries the array slot whose index equals the code, which hits whenever codes match
   * positions, as they do here. Otherwise it scans the whole array, and an unknown code such as 7
   * throws IllegalArgumentException.
   */
  public static sip_keepalive_method swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + sip_keepalive_method.class + " with value " + swigValue);
  }

  private sip_keepalive_method(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private sip_keepalive_method(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private sip_keepalive_method(String swigName, sip_keepalive_method swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static sip_keepalive_method[] swigValues = { KEEPALIVE_NONE, KEEPALIVE_OPTIONPINGS, KEEPALIVE_CRLF };
  private static int swigNext = 0;
}
