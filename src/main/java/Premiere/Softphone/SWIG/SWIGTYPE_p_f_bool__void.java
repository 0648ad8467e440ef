package Premiere.Softphone.SWIG;

/** Proxy class for the opaque C/C++ function pointer type (f (bool) -> void). */
public class SWIGTYPE_p_f_bool__void {

  /**
   * Raw address of a native function that takes a bool. A value of 0 means none.
   */
  private transient long swigCPtr;

  /**
   * Only wraps the address. Nothing is owned, so nothing is freed.
   */
  protected SWIGTYPE_p_f_bool__void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_bool__void() {
    swigCPtr = 0;
  }

  /**
   * A null proxy maps to 0, so null reaches native code as a null function pointer.
   */
  protected static long getCPtr(SWIGTYPE_p_f_bool__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
