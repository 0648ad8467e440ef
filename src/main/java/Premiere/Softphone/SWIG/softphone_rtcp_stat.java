/*
 * Java handle over a native quality record, used as the upStream and downStream parts of a call's
 * statistics. It holds packet loss as an int, two double scores and a nested jitter record exposed
 * as a softphone_rtcp_math. Scalar accessors pass straight through PremiereSoftphoneJNI, and the
 * nested accessors pass or return a native address.
 */
package Premiere.Softphone.SWIG;

public class softphone_rtcp_stat {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected softphone_rtcp_stat(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(softphone_rtcp_stat obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PremiereSoftphoneJNI.delete_softphone_rtcp_stat(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPacketLoss(int value) {
    PremiereSoftphoneJNI.softphone_rtcp_stat_packetLoss_set(swigCPtr, this, value);
  }

  public int getPacketLoss() {
    return PremiereSoftphoneJNI.softphone_rtcp_stat_packetLoss_get(swigCPtr, this);
  }

  public void setMos(double value) {
    PremiereSoftphoneJNI.softphone_rtcp_stat_mos_set(swigCPtr, this, value);
  }

  public double getMos() {
    return PremiereSoftphoneJNI.softphone_rtcp_stat_mos_get(swigCPtr, this);
  }

  public void setRf(double value) {
    PremiereSoftphoneJNI.softphone_rtcp_stat_rf_set(swigCPtr, this, value);
  }

  public double getRf() {
    return PremiereSoftphoneJNI.softphone_rtcp_stat_rf_get(swigCPtr, this);
  }

  /**
   * Passes the native setter both the address from getCPtr, which is 0 for null, and the Java
   * object itself.
   */
  public void setJitter(softphone_rtcp_math value) {
    PremiereSoftphoneJNI.softphone_rtcp_stat_jitter_set(swigCPtr, this, softphone_rtcp_math.getCPtr(value), value);
  }

  /**
   * Wraps the returned address without ownership, so deleting the result never frees memory; a 0
   * address yields null.
   */
  public softphone_rtcp_math getJitter() {
    long cPtr = PremiereSoftphoneJNI.softphone_rtcp_stat_jitter_get(swigCPtr, this);
    return (cPtr == 0) ? null : new softphone_rtcp_math(cPtr, false);
  }

  public softphone_rtcp_stat() {
    this(PremiereSoftphoneJNI.new_softphone_rtcp_stat(), true);
  }

}
