/*
 * Names eleven call-state codes whose int values are read from PremiereSoftphoneJNI while the
 * class initializes, instead of being numbered locally. Callers turn a received int into its
 * constant with swigToEnum and send a constant back with swigValue(). Because the values are
 * whatever the native getters return, this code fixes neither their order nor their spacing.
 */
package Premiere.Softphone.SWIG;

public final class softphone_callstate_flags {
  /**
   * Each initializer here calls into native code, so the first use of this class depends on those
   * calls. If one of them throws, class initialization fails and the class cannot be used.
   */
  public final static softphone_callstate_flags CALLSTATE_CALLING = new softphone_callstate_flags("CALLSTATE_CALLING", PremiereSoftphoneJNI.CALLSTATE_CALLING_get());
  public final static softphone_callstate_flags CALLSTATE_CONNECTING = new softphone_callstate_flags("CALLSTATE_CONNECTING", PremiereSoftphoneJNI.CALLSTATE_CONNECTING_get());
  public final static softphone_callstate_flags CALLSTATE_ANSWERED = new softphone_callstate_flags("CALLSTATE_ANSWERED", PremiereSoftphoneJNI.CALLSTATE_ANSWERED_get());
  public final static softphone_callstate_flags CALLSTATE_ANSWERED_TUNNELED_REASON_FORCED = new softphone_callstate_flags("CALLSTATE_ANSWERED_TUNNELED_REASON_FORCED", PremiereSoftphoneJNI.CALLSTATE_ANSWERED_TUNNELED_REASON_FORCED_get());
  public final static softphone_callstate_flags CALLSTATE_ANSWERED_TUNNELED_REASON_RTPFAIL = new softphone_callstate_flags("CALLSTATE_ANSWERED_TUNNELED_REASON_RTPFAIL", PremiereSoftphoneJNI.CALLSTATE_ANSWERED_TUNNELED_REASON_RTPFAIL_get());
  public final static softphone_callstate_flags CALLSTATE_ANSWERED_TUNNELED_REASON_PINGFAIL = new softphone_callstate_flags("CALLSTATE_ANSWERED_TUNNELED_REASON_PINGFAIL", PremiereSoftphoneJNI.CALLSTATE_ANSWERED_TUNNELED_REASON_PINGFAIL_get());
  public final static softphone_callstate_flags CALLSTATE_ANSWERED_TUNNELED_REASON_BYEFAIL = new softphone_callstate_flags("CALLSTATE_ANSWERED_TUNNELED_REASON_BYEFAIL", PremiereSoftphoneJNI.CALLSTATE_ANSWERED_TUNNELED_REASON_BYEFAIL_get());
  public final static softphone_callstate_flags CALLSTATE_DISCONNECTED = new softphone_callstate_flags("CALLSTATE_DISCONNECTED", PremiereSoftphoneJNI.CALLSTATE_DISCONNECTED_get());
  public final static softphone_callstate_flags CALLSTATE_DISCONNECTED_WILL_TRY_TUNNEL = new softphone_callstate_flags("CALLSTATE_DISCONNECTED_WILL_TRY_TUNNEL", PremiereSoftphoneJNI.CALLSTATE_DISCONNECTED_WILL_TRY_TUNNEL_get());
  public final static softphone_callstate_flags CALLSTATE_DISCONNECTED_WILL_TRY_5060 = new softphone_callstate_flags("CALLSTATE_DISCONNECTED_WILL_TRY_5060", PremiereSoftphoneJNI.CALLSTATE_DISCONNECTED_WILL_TRY_5060_get());
  public final static softphone_callstate_flags CALLSTATE_DISCONNECTED_WILL_TRY_5070 = new softphone_callstate_flags("CALLSTATE_DISCONNECTED_WILL_TRY_5070", PremiereSoftphoneJNI.CALLSTATE_DISCONNECTED_WILL_TRY_5070_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The direct index check succeeds only when a constant's value equals its position in
   * swigValues, for example value 2 at index 2. Any other value falls through to a linear scan
   * over all eleven entries. If two constants share a value, the scan returns the first one in
   * array order, and a value that matches none throws IllegalArgumentException.
   */
  public static softphone_callstate_flags swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + softphone_callstate_flags.class + " with value " + swigValue);
  }

  private softphone_callstate_flags(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Keeps the value supplied by native code and sets swigNext one past it, so a constant declared
   * later with the one-argument constructor would continue numbering from there.
   */
  private softphone_callstate_flags(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private softphone_callstate_flags(String swigName, softphone_callstate_flags swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Must stay below the constant declarations, because static fields initialize in textual order
   * and moving this above them would fill the array with nulls.
   */
  private static softphone_callstate_flags[] swigValues = {
    CALLSTATE_CALLING, CALLSTATE_CONNECTING, CALLSTATE_ANSWERED, CALLSTATE_ANSWERED_TUNNELED_REASON_FORCED, CALLSTATE_ANSWERED_TUNNELED_REASON_RTPFAIL, CALLSTATE_ANSWERED_TUNNELED_REASON_PINGFAIL, CALLSTATE_ANSWERED_TUNNELED_REASON_BYEFAIL, CALLSTATE_DISCONNECTED, CALLSTATE_DISCONNECTED_WILL_TRY_TUNNEL, CALLSTATE_DISCONNECTED_WILL_TRY_5060, CALLSTATE_DISCONNECTED_WILL_TRY_5070
  };
  private static int swigNext = 0;
}
