/*
 * Bridges one native callback, signalLevelCaptureCB, to Java: the public constructor creates an
 * owned native object and connects it to this instance so subclass overrides can be called from
 * native code. A call on a plain TestCallback goes to the native implementation, one on a subclass
 * to the explicit base entry. Ownership can be released or retaken, and delete frees only while
 * owned.
 */
package Premiere.Softphone.SWIG;

public class TestCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TestCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TestCallback obj) {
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
        PremiereSoftphoneJNI.delete_TestCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Marks the object unowned before delete, so only the handle is cleared.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    PremiereSoftphoneJNI.TestCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    PremiereSoftphoneJNI.TestCallback_change_ownership(this, swigCPtr, true);
  }

  public void signalLevelCaptureCB(boolean capturing) {
    if (getClass() == TestCallback.class) PremiereSoftphoneJNI.TestCallback_signalLevelCaptureCB(swigCPtr, this, capturing); else PremiereSoftphoneJNI.TestCallback_signalLevelCaptureCBSwigExplicitTestCallback(swigCPtr, this, capturing);
  }

  public TestCallback() {
    this(PremiereSoftphoneJNI.new_TestCallback(), true);
    PremiereSoftphoneJNI.TestCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
