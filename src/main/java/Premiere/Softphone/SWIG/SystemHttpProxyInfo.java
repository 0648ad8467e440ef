/*
 * Holds native proxy settings (name, port, user name and password) behind a long handle; every
 * accessor forwards the handle and this object to PremiereSoftphoneJNI, with strings crossing the
 * boundary as Java Strings. The public constructor creates an owned native object that delete, or
 * finalize on collection, frees at most once.
 */
package Premiere.Softphone.SWIG;

public class SystemHttpProxyInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SystemHttpProxyInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SystemHttpProxyInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * After the first call the handle is 0, so repeated calls, or finalize after an explicit delete,
   * do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PremiereSoftphoneJNI.delete_SystemHttpProxyInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setProxyName(String value) {
    PremiereSoftphoneJNI.SystemHttpProxyInfo_proxyName_set(swigCPtr, this, value);
  }

  public String getProxyName() {
    return PremiereSoftphoneJNI.SystemHttpProxyInfo_proxyName_get(swigCPtr, this);
  }

  public void setProxyPort(int value) {
    PremiereSoftphoneJNI.SystemHttpProxyInfo_proxyPort_set(swigCPtr, this, value);
  }

  public int getProxyPort() {
    return PremiereSoftphoneJNI.SystemHttpProxyInfo_proxyPort_get(swigCPtr, this);
  }

  public void setProxyUserName(String value) {
    PremiereSoftphoneJNI.SystemHttpProxyInfo_proxyUserName_set(swigCPtr, this, value);
  }

  public String getProxyUserName() {
    return PremiereSoftphoneJNI.SystemHttpProxyInfo_proxyUserName_get(swigCPtr, this);
  }

  public void setProxyUserPasswd(String value) {
    PremiereSoftphoneJNI.SystemHttpProxyInfo_proxyUserPasswd_set(swigCPtr, this, value);
  }

  public String getProxyUserPasswd() {
    return PremiereSoftphoneJNI.SystemHttpProxyInfo_proxyUserPasswd_get(swigCPtr, this);
  }

  /**
   * Passing true makes this wrapper responsible for freeing what new_SystemHttpProxyInfo returns.
   */
  public SystemHttpProxyInfo() {
    this(PremiereSoftphoneJNI.new_SystemHttpProxyInfo(), true);
  }

}
