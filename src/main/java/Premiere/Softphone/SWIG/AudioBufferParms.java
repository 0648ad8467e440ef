/*
 * Java handle for a native struct holding two int fields. The public constructor allocates the
 * struct and owns it, and each getter or setter reads or writes one field by address through JNI.
 * delete, or finalization, frees the struct at most once and then zeroes the address.
 */
package Premiere.Softphone.SWIG;

public class AudioBufferParms {
  /**
   * True only while this object must free the native struct. delete clears the flag before
   * freeing, so a second delete or a later finalize cannot free the struct again.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected AudioBufferParms(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AudioBufferParms obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PremiereSoftphoneJNI.delete_AudioBufferParms(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPlayback(int value) {
    PremiereSoftphoneJNI.AudioBufferParms_playback_set(swigCPtr, this, value);
  }

  public int getPlayback() {
    return PremiereSoftphoneJNI.AudioBufferParms_playback_get(swigCPtr, this);
  }

  public void setRecord(int value) {
    PremiereSoftphoneJNI.AudioBufferParms_record_set(swigCPtr, this, value);
  }

  public int getRecord() {
    return PremiereSoftphoneJNI.AudioBufferParms_record_get(swigCPtr, this);
  }

  public AudioBufferParms() {
    this(PremiereSoftphoneJNI.new_AudioBufferParms(), true);
  }

}
