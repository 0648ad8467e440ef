package Premiere.Softphone.SWIG;

/** Proxy class for the opaque Java VM type (JavaVM *). */
public class SWIGTYPE_p_JavaVM {

  /**
   * Raw C pointer to the native JavaVM. A value of 0 stands for null.
   */
  private transient long swigCPtr;

  /**
   * Only stores the pointer. The proxy never frees the native object.
   */
  protected SWIGTYPE_p_JavaVM(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_JavaVM() {
    swigCPtr = 0;
  }

  /**
   * Turns a null proxy into a 0 pointer, so null can be passed to native code.
   */
  protected static long getCPtr(SWIGTYPE_p_JavaVM obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
