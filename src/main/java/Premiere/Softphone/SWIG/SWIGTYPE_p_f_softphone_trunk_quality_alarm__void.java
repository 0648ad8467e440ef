/*
 * Wraps one opaque long handle set by a constructor and read back by getCPtr, with no other
 * behaviour.
 */
package Premiere.Softphone.SWIG;

public class SWIGTYPE_p_f_softphone_trunk_quality_alarm__void {
  private transient long swigCPtr;

  protected SWIGTYPE_p_f_softphone_trunk_quality_alarm__void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_softphone_trunk_quality_alarm__void() {
    swigCPtr = 0;
  }

  /**
   * A null argument yields 0.
   */
  protected static long getCPtr(SWIGTYPE_p_f_softphone_trunk_quality_alarm__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
