/*
 * Java handle over a native alarm record holding an alarm type and a severity. Both are stored
 * natively as ints and exposed through enum-like wrapper classes. Construction, ownership and
 * delete follow the same owned-address pattern as the other record wrappers.
 */
package Premiere.Softphone.SWIG;

public class softphone_trunk_quality_alarm {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected softphone_trunk_quality_alarm(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(softphone_trunk_quality_alarm obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PremiereSoftphoneJNI.delete_softphone_trunk_quality_alarm(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Sends value.swigValue(), so a null argument throws NullPointerException before any native
   * call.
   */
  public void setAlarmType(softphone_trunk_quality_alarm_type value) {
    PremiereSoftphoneJNI.softphone_trunk_quality_alarm_alarmType_set(swigCPtr, this, value.swigValue());
  }

  public softphone_trunk_quality_alarm_type getAlarmType() {
    // Converts the stored int back through swigToEnum, which throws IllegalArgumentException if
    // the native field holds a code with no matching constant.
    return softphone_trunk_quality_alarm_type.swigToEnum(PremiereSoftphoneJNI.softphone_trunk_quality_alarm_alarmType_get(swigCPtr, this));
  }

  public void setAlarmSeverity(softphone_trunk_quality_alarm_severity value) {
    PremiereSoftphoneJNI.softphone_trunk_quality_alarm_alarmSeverity_set(swigCPtr, this, value.swigValue());
  }

  public softphone_trunk_quality_alarm_severity getAlarmSeverity() {
    return softphone_trunk_quality_alarm_severity.swigToEnum(PremiereSoftphoneJNI.softphone_trunk_quality_alarm_alarmSeverity_get(swigCPtr, this));
  }

  public softphone_trunk_quality_alarm() {
    this(PremiereSoftphoneJNI.new_softphone_trunk_quality_alarm(), true);
  }

}
