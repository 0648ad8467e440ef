/*
 * Status codes and default configuration values for the native softphone, each read through a JNI
 * getter rather than written as a literal. Interface fields are initialized together when the
 * interface is first initialized, so reading any one of them runs all thirty getters in
 * declaration order. PremiereSoftphone implements this interface, which makes the codes visible
 * there unqualified.
 */
package Premiere.Softphone.SWIG;

public interface PremiereSoftphoneConstants {
  /**
   * These codes are compared with int results from PremiereSoftphone and passed to its
   * getErrorStr. None of them is a compile-time constant, so they cannot serve as switch case
   * labels; compare them with if statements instead.
   */
  public final static int SP_SUCCESS = PremiereSoftphoneJNI.SP_SUCCESS_get();
  public final static int SP_ERROR_NOT_SUPPORTED = PremiereSoftphoneJNI.SP_ERROR_NOT_SUPPORTED_get();
  public final static int SP_ERROR_CALLINPROGRESS = PremiereSoftphoneJNI.SP_ERROR_CALLINPROGRESS_get();
  public final static int SP_ERROR_NOCALLINPROGRESS = PremiereSoftphoneJNI.SP_ERROR_NOCALLINPROGRESS_get();
  public final static int SP_ERROR_INVALID_URI = PremiereSoftphoneJNI.SP_ERROR_INVALID_URI_get();
  public final static int SP_ERROR_INVALID_FILENAME = PremiereSoftphoneJNI.SP_ERROR_INVALID_FILENAME_get();
  public final static int SP_ERROR_SOFTPHONE_NOT_INITIALIZED = PremiereSoftphoneJNI.SP_ERROR_SOFTPHONE_NOT_INITIALIZED_get();
  public final static int SP_ERROR_INVALID_ARGUMENT = PremiereSoftphoneJNI.SP_ERROR_INVALID_ARGUMENT_get();
  public final static int SP_ERROR_OS_ERROR = PremiereSoftphoneJNI.SP_ERROR_OS_ERROR_get();
  public final static int SP_ERROR_DOLBY_ERROR = PremiereSoftphoneJNI.SP_ERROR_DOLBY_ERROR_get();
  public final static int SP_ERROR_NOT_RECORDING = PremiereSoftphoneJNI.SP_ERROR_NOT_RECORDING_get();
  public final static int SP_ERROR_PLAYER_NOT_READY = PremiereSoftphoneJNI.SP_ERROR_PLAYER_NOT_READY_get();
  public final static int SP_ERROR_SOFTPHONE_ALREADY_INITIALIZED = PremiereSoftphoneJNI.SP_ERROR_SOFTPHONE_ALREADY_INITIALIZED_get();
  /**
   * String fields hold whatever text the native getters return, with no check or transformation in
   * Java. If any getter here throws during initialization, the interface becomes unusable, and
   * later accesses fail with NoClassDefFoundError.
   */
  public final static String ENCRYPTION_KEY = PremiereSoftphoneJNI.ENCRYPTION_KEY_get();
  public final static int DEFAULT_UDP_PORT = PremiereSoftphoneJNI.DEFAULT_UDP_PORT_get();
  public final static int DEFAULT_CLOCK = PremiereSoftphoneJNI.DEFAULT_CLOCK_get();
  public final static int PROD_DEFAULT_LOGLEVEL = PremiereSoftphoneJNI.PROD_DEFAULT_LOGLEVEL_get();
  public final static int LAB_DEFAULT_LOGLEVEL = PremiereSoftphoneJNI.LAB_DEFAULT_LOGLEVEL_get();
  /**
   * The LAB_ and PROD_ fields form parallel sets: log level, tunnel server, port, transport, and
   * encrypted certificate and key. Choosing between the two sets is left to the caller.
   */
  public final static String LAB_DEFAULT_TUNNEL_TSC = PremiereSoftphoneJNI.LAB_DEFAULT_TUNNEL_TSC_get();
  public final static int LAB_DEFAULT_TUNNEL_TSC_PORT = PremiereSoftphoneJNI.LAB_DEFAULT_TUNNEL_TSC_PORT_get();
  public final static String LAB_DEFAULT_TUNNEL_TSC_TRANSPORT = PremiereSoftphoneJNI.LAB_DEFAULT_TUNNEL_TSC_TRANSPORT_get();
  public final static String PROD_DEFAULT_TUNNEL_TSC = PremiereSoftphoneJNI.PROD_DEFAULT_TUNNEL_TSC_get();
  public final static int PROD_DEFAULT_TUNNEL_TSC_PORT = PremiereSoftphoneJNI.PROD_DEFAULT_TUNNEL_TSC_PORT_get();
  public final static String PROD_DEFAULT_TUNNEL_TSC_TRANSPORT = PremiereSoftphoneJNI.PROD_DEFAULT_TUNNEL_TSC_TRANSPORT_get();
  public final static String LAB_DEFAULT_ENCRYPTED_TSC_CERT = PremiereSoftphoneJNI.LAB_DEFAULT_ENCRYPTED_TSC_CERT_get();
  public final static String LAB_DEFAULT_ENCRYPTED_TSC_KEY = PremiereSoftphoneJNI.LAB_DEFAULT_ENCRYPTED_TSC_KEY_get();
  public final static String PROD_DEFAULT_ENCRYPTED_TSC_CERT = PremiereSoftphoneJNI.PROD_DEFAULT_ENCRYPTED_TSC_CERT_get();
  public final static String PROD_DEFAULT_ENCRYPTED_TSC_KEY = PremiereSoftphoneJNI.PROD_DEFAULT_ENCRYPTED_TSC_KEY_get();
  public final static String SIPS_DEFAULT_ENCRYPTED_CERT = PremiereSoftphoneJNI.SIPS_DEFAULT_ENCRYPTED_CERT_get();
  public final static String SIPS_DEFAULT_ENCRYPTED_KEY = PremiereSoftphoneJNI.SIPS_DEFAULT_ENCRYPTED_KEY_get();
}
