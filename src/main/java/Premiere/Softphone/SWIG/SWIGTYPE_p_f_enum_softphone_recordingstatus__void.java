package Premiere.Softphone.SWIG;

/** Proxy class for the opaque C/C++ function pointer type (f (enum softphone_recordingstatus) -> void). */
public class SWIGTYPE_p_f_enum_softphone_recordingstatus__void {

  /**
   * Raw address of a native function that takes a softphone_recordingstatus enum value. A value of
   * 0 means no function.
   */
  private transient long swigCPtr;

  /**
   * Only wraps the address. The proxy never frees it, because function pointers are not owned.
   */
  protected SWIGTYPE_p_f_enum_softphone_recordingstatus__void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_enum_softphone_recordingstatus__void() {
    swigCPtr = 0;
  }

  /**
   * A null proxy maps to 0, so null reaches native code as a null function pointer rather than
   * failing.
   */
  protected static long getCPtr(SWIGTYPE_p_f_enum_softphone_recordingstatus__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
