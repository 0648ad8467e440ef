/*
 * Exposes a native record with a name field and two channel-count fields: each getter and setter
 * passes the stored handle and this object to PremiereSoftphoneJNI, which reads or writes that
 * field. The public constructor allocates a new native record and owns it; delete, also reached
 * from finalize, frees it at most once if owned and then zeroes the handle.
 */
package Premiere.Softphone.SWIG;

public class SndDeviceParms {
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object; wrappers built with false never free it.
   */
  protected transient boolean swigCMemOwn;

  protected SndDeviceParms(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SndDeviceParms obj) {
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
        PremiereSoftphoneJNI.delete_SndDeviceParms(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDeviceName(String value) {
    PremiereSoftphoneJNI.SndDeviceParms_deviceName_set(swigCPtr, this, value);
  }

  public String getDeviceName() {
    return PremiereSoftphoneJNI.SndDeviceParms_deviceName_get(swigCPtr, this);
  }

  public void setInputChannels(int value) {
    PremiereSoftphoneJNI.SndDeviceParms_inputChannels_set(swigCPtr, this, value);
  }

  public int getInputChannels() {
    return PremiereSoftphoneJNI.SndDeviceParms_inputChannels_get(swigCPtr, this);
  }

  public void setOutputChannels(int value) {
    PremiereSoftphoneJNI.SndDeviceParms_outputChannels_set(swigCPtr, this, value);
  }

  public int getOutputChannels() {
    return PremiereSoftphoneJNI.SndDeviceParms_outputChannels_get(swigCPtr, this);
  }

  public SndDeviceParms() {
    this(PremiereSoftphoneJNI.new_SndDeviceParms(), true);
  }

}
