/*
 * Lets Java code receive softphone events from native code: a subclass overrides the callback
 * methods, and the public constructor allocates the native object and connects it back to this
 * Java instance through PremiereSoftphoneJNI. Each callback, called on a plain SoftphoneCallback,
 * invokes the native implementation; on a subclass instance it uses the separate SwigExplicit
 * entry, so a super call from an override reaches the native base version rather than being routed
 * back to Java. swigCMemOwn tracks who frees the native object, and delete frees it only while
 * owned.
 */
package Premiere.Softphone.SWIG;

public class SoftphoneCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * cMemoryOwn decides whether delete will free the native object.
   */
  protected SoftphoneCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SoftphoneCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the first call frees an owned object and zeroes the handle; later
   * calls, or calls on an unowned wrapper, only clear or skip.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PremiereSoftphoneJNI.delete_SoftphoneCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is cleared before delete, so the native object is not freed here and only the handle
   * is zeroed.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Hands responsibility for the native object to native code; this wrapper will no longer free
   * it.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    PremiereSoftphoneJNI.SoftphoneCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    PremiereSoftphoneJNI.SoftphoneCallback_change_ownership(this, swigCPtr, true);
  }

  public void mediaStateCB(softphone_mediastatus mediaStatus) {
    if (getClass() == SoftphoneCallback.class) PremiereSoftphoneJNI.SoftphoneCallback_mediaStateCB(swigCPtr, this, mediaStatus.swigValue()); else PremiereSoftphoneJNI.SoftphoneCallback_mediaStateCBSwigExplicitSoftphoneCallback(swigCPtr, this, mediaStatus.swigValue());
  }

  public void callStateCB(int callstate) {
    if (getClass() == SoftphoneCallback.class) PremiereSoftphoneJNI.SoftphoneCallback_callStateCB(swigCPtr, this, callstate); else PremiereSoftphoneJNI.SoftphoneCallback_callStateCBSwigExplicitSoftphoneCallback(swigCPtr, this, callstate);
  }

  public void logCB(int level, String data) {
    if (getClass() == SoftphoneCallback.class) PremiereSoftphoneJNI.SoftphoneCallback_logCB(swigCPtr, this, level, data); else PremiereSoftphoneJNI.SoftphoneCallback_logCBSwigExplicitSoftphoneCallback(swigCPtr, this, level, data);
  }

  public void errorCB(int status, String data) {
    if (getClass() == SoftphoneCallback.class) PremiereSoftphoneJNI.SoftphoneCallback_errorCB(swigCPtr, this, status, data); else PremiereSoftphoneJNI.SoftphoneCallback_errorCBSwigExplicitSoftphoneCallback(swigCPtr, this, status, data);
  }

  public void recordingCB(softphone_recordingstatus recordingStatus) {
    if (getClass() == SoftphoneCallback.class) PremiereSoftphoneJNI.SoftphoneCallback_recordingCB(swigCPtr, this, recordingStatus.swigValue()); else PremiereSoftphoneJNI.SoftphoneCallback_recordingCBSwigExplicitSoftphoneCallback(swigCPtr, this, recordingStatus.swigValue());
  }

  public void trunkQualityAlarmCB(softphone_trunk_quality_alarm trunkQualityAlarm) {
    // The alarm is converted with getCPtr, so a null alarm is passed as a 0 handle.
    if (getClass() == SoftphoneCallback.class) PremiereSoftphoneJNI.SoftphoneCallback_trunkQualityAlarmCB(swigCPtr, this, softphone_trunk_quality_alarm.getCPtr(trunkQualityAlarm), trunkQualityAlarm); else PremiereSoftphoneJNI.SoftphoneCallback_trunkQualityAlarmCBSwigExplicitSoftphoneCallback(swigCPtr, this, softphone_trunk_quality_alarm.getCPtr(trunkQualityAlarm), trunkQualityAlarm);
  }

  public void callQualityCB(String data) {
    if (getClass() == SoftphoneCallback.class) PremiereSoftphoneJNI.SoftphoneCallback_callQualityCB(swigCPtr, this, data); else PremiereSoftphoneJNI.SoftphoneCallback_callQualityCBSwigExplicitSoftphoneCallback(swigCPtr, this, data);
  }

  public void signalLevelCB(String data) {
    if (getClass() == SoftphoneCallback.class) PremiereSoftphoneJNI.SoftphoneCallback_signalLevelCB(swigCPtr, this, data); else PremiereSoftphoneJNI.SoftphoneCallback_signalLevelCBSwigExplicitSoftphoneCallback(swigCPtr, this, data);
  }

  public SoftphoneCallback() {
    this(PremiereSoftphoneJNI.new_SoftphoneCallback(), true);
    // Must follow the this(...) call because it needs the handle that call stored in swigCPtr.
    PremiereSoftphoneJNI.SoftphoneCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
