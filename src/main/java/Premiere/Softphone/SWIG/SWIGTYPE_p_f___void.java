package Premiere.Softphone.SWIG;

/** Proxy class for the opaque C/C++ function pointer type (f () -> void). */
public class SWIGTYPE_p_f___void {

  /**
   * Raw address of a native no-argument void function. A value of 0 means none.
   */
  private transient long swigCPtr;

  /**
   * Only wraps the address. This proxy owns nothing that needs freeing.
   */
  protected SWIGTYPE_p_f___void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f___void() {
    swigCPtr = 0;
  }

  /**
   * A null proxy maps to 0, so callers may pass null as an absent function pointer.
   */
  protected static long getCPtr(SWIGTYPE_p_f___void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
