/*
 * Wraps a native structure holding an AudioBufferParms and a JitterParms, accessed through
 * PremiereSoftphoneJNI with this wrapper's handle; the public constructor allocates and owns it,
 * and delete or finalize frees it once.
 */
package Premiere.Softphone.SWIG;

public class SoftphoneExtendedParms {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SoftphoneExtendedParms(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SoftphoneExtendedParms obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PremiereSoftphoneJNI.delete_SoftphoneExtendedParms(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setBufferParms(AudioBufferParms value) {
    // Passes the value's handle, 0 if value is null, together with the object itself.
    PremiereSoftphoneJNI.SoftphoneExtendedParms_bufferParms_set(swigCPtr, this, AudioBufferParms.getCPtr(value), value);
  }

  public AudioBufferParms getBufferParms() {
    long cPtr = PremiereSoftphoneJNI.SoftphoneExtendedParms_bufferParms_get(swigCPtr, this);
    // The returned wrapper is built with ownership false, so deleting it never frees native
    // memory; a 0 handle yields null.
    return (cPtr == 0) ? null : new AudioBufferParms(cPtr, false);
  }

  public void setJitterParms(JitterParms value) {
    PremiereSoftphoneJNI.SoftphoneExtendedParms_jitterParms_set(swigCPtr, this, JitterParms.getCPtr(value), value);
  }

  public JitterParms getJitterParms() {
    long cPtr = PremiereSoftphoneJNI.SoftphoneExtendedParms_jitterParms_get(swigCPtr, this);
    // Same rule as getBufferParms.
    return (cPtr == 0) ? null : new JitterParms(cPtr, false);
  }

  public SoftphoneExtendedParms() {
    this(PremiereSoftphoneJNI.new_SoftphoneExtendedParms(), true);
  }

}
