/*
 * Java handle over a native record of five doubles: minimum, average, maximum, last and deviation.
 * Each accessor forwards this object's native address to PremiereSoftphoneJNI. The public
 * constructor allocates a record that this object owns, while wrappers built by other classes'
 * getters only borrow one.
 */
package Premiere.Softphone.SWIG;

public class softphone_rtcp_math {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected softphone_rtcp_math(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so setters elsewhere pass a null record to native code as address 0.
   */
  protected static long getCPtr(softphone_rtcp_math obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the record only when this object owns it, and zeroes the address either way, so repeated
   * calls and the later finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PremiereSoftphoneJNI.delete_softphone_rtcp_math(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setMin(double value) {
    PremiereSoftphoneJNI.softphone_rtcp_math_min_set(swigCPtr, this, value);
  }

  public double getMin() {
    return PremiereSoftphoneJNI.softphone_rtcp_math_min_get(swigCPtr, this);
  }

  public void setAvg(double value) {
    PremiereSoftphoneJNI.softphone_rtcp_math_avg_set(swigCPtr, this, value);
  }

  public double getAvg() {
    return PremiereSoftphoneJNI.softphone_rtcp_math_avg_get(swigCPtr, this);
  }

  public void setMax(double value) {
    PremiereSoftphoneJNI.softphone_rtcp_math_max_set(swigCPtr, this, value);
  }

  public double getMax() {
    return PremiereSoftphoneJNI.softphone_rtcp_math_max_get(swigCPtr, this);
  }

  public void setLast(double value) {
    PremiereSoftphoneJNI.softphone_rtcp_math_last_set(swigCPtr, this, value);
  }

  public double getLast() {
    return PremiereSoftphoneJNI.softphone_rtcp_math_last_get(swigCPtr, this);
  }

  public void setDev(double value) {
    PremiereSoftphoneJNI.softphone_rtcp_math_dev_set(swigCPtr, this, value);
  }

  public double getDev() {
    return PremiereSoftphoneJNI.softphone_rtcp_math_dev_get(swigCPtr, this);
  }

  public softphone_rtcp_math() {
    this(PremiereSoftphoneJNI.new_softphone_rtcp_math(), true);
  }

}
