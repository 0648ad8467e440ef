/*
 * Java handle over a native call-statistics record. Each getter and setter forwards the stored
 * address to PremiereSoftphoneJNI, and nested records come back as wrapper objects over native
 * addresses. The public constructor allocates a record that this object owns. delete, called
 * directly or from finalize, frees that record at most once and then zeroes the address.
 */
package Premiere.Softphone.SWIG;

public class softphone_call_stats {
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native record; the views that getters return are
   * built with false.
   */
  protected transient boolean swigCMemOwn;

  protected softphone_call_stats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(softphone_call_stats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: ownership is cleared before the native delete, so a second call
   * or a later finalize does nothing more.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PremiereSoftphoneJNI.delete_softphone_call_stats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setWideBand(boolean value) {
    PremiereSoftphoneJNI.softphone_call_stats_wideBand_set(swigCPtr, this, value);
  }

  public boolean getWideBand() {
    return PremiereSoftphoneJNI.softphone_call_stats_wideBand_get(swigCPtr, this);
  }

  public void setRmax(double value) {
    PremiereSoftphoneJNI.softphone_call_stats_rmax_set(swigCPtr, this, value);
  }

  public double getRmax() {
    return PremiereSoftphoneJNI.softphone_call_stats_rmax_get(swigCPtr, this);
  }

  public void setUpStream(softphone_rtcp_stat value) {
    PremiereSoftphoneJNI.softphone_call_stats_upStream_set(swigCPtr, this, softphone_rtcp_stat.getCPtr(value), value);
  }

  /**
   * Returns a non-owning view of the nested record, or null when the native address is 0. Deleting
   * the view only zeroes its own address and frees nothing.
   */
  public softphone_rtcp_stat getUpStream() {
    long cPtr = PremiereSoftphoneJNI.softphone_call_stats_upStream_get(swigCPtr, this);
    return (cPtr == 0) ? null : new softphone_rtcp_stat(cPtr, false);
  }

  public void setDownStream(softphone_rtcp_stat value) {
    PremiereSoftphoneJNI.softphone_call_stats_downStream_set(swigCPtr, this, softphone_rtcp_stat.getCPtr(value), value);
  }

  public softphone_rtcp_stat getDownStream() {
    long cPtr = PremiereSoftphoneJNI.softphone_call_stats_downStream_get(swigCPtr, this);
    return (cPtr == 0) ? null : new softphone_rtcp_stat(cPtr, false);
  }

  public void setRtt(softphone_rtcp_math value) {
    PremiereSoftphoneJNI.softphone_call_stats_rtt_set(swigCPtr, this, softphone_rtcp_math.getCPtr(value), value);
  }

  public softphone_rtcp_math getRtt() {
    long cPtr = PremiereSoftphoneJNI.softphone_call_stats_rtt_get(swigCPtr, this);
    return (cPtr == 0) ? null : new softphone_rtcp_math(cPtr, false);
  }

  public softphone_call_stats() {
    this(PremiereSoftphoneJNI.new_softphone_call_stats(), true);
  }

}
