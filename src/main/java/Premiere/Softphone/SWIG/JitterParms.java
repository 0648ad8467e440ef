/*
 * Java handle for a native struct of four int settings. The no-argument constructor allocates the
 * struct and owns it, while the protected constructor wraps an existing address with whatever
 * ownership the caller passes. delete frees the struct only when it is owned, then zeroes the
 * address, so later calls pass 0.
 */
package Premiere.Softphone.SWIG;

public class JitterParms {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected JitterParms(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null handle, so native code gets a zero address rather than Java throwing a
   * NullPointerException.
   */
  protected static long getCPtr(JitterParms obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PremiereSoftphoneJNI.delete_JitterParms(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setJbInit(int value) {
    // Passing this alongside the address keeps this object reachable for the length of the call,
    // so finalization cannot free the struct while the native setter is using it.
    PremiereSoftphoneJNI.JitterParms_jbInit_set(swigCPtr, this, value);
  }

  public int getJbInit() {
    return PremiereSoftphoneJNI.JitterParms_jbInit_get(swigCPtr, this);
  }

  public void setJbMax(int value) {
    PremiereSoftphoneJNI.JitterParms_jbMax_set(swigCPtr, this, value);
  }

  public int getJbMax() {
    return PremiereSoftphoneJNI.JitterParms_jbMax_get(swigCPtr, this);
  }

  public void setJbMinPre(int value) {
    PremiereSoftphoneJNI.JitterParms_jbMinPre_set(swigCPtr, this, value);
  }

  public int getJbMinPre() {
    return PremiereSoftphoneJNI.JitterParms_jbMinPre_get(swigCPtr, this);
  }

  public void setJbMaxPre(int value) {
    PremiereSoftphoneJNI.JitterParms_jbMaxPre_set(swigCPtr, this, value);
  }

  public int getJbMaxPre() {
    return PremiereSoftphoneJNI.JitterParms_jbMaxPre_get(swigCPtr, this);
  }

  public JitterParms() {
    this(PremiereSoftphoneJNI.new_JitterParms(), true);
  }

}
