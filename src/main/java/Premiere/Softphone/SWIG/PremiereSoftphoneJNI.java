/*
 * Connects Java code to the native PremiereSoftphone library through JNI, and loads that library
 * the first time the class is initialized. Most members are static native entry points of a few
 * kinds: constructors and destructors that trade native addresses as longs, field getters and
 * setters for native records, constant readers, and call, audio, recording and setup operations.
 * Record accessors take the native address together with the Java wrapper object that carries it.
 * The static SwigDirector methods at the end carry calls the other way, from native code to a Java
 * callback object, converting some arguments on the way.
 */
package Premiere.Softphone.SWIG;

/**
 * Every member is static and the class holds no state of its own, so it acts only as a namespace
 * for the native bindings and the forwarding methods below.
 */
public class PremiereSoftphoneJNI {
  /**
   * These two take the Java SoftphoneCallback object first, then its native address and boolean
   * flags. The accessors below put the address first and the wrapper second.
   */
  public final static native void SoftphoneCallback_director_connect(SoftphoneCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void SoftphoneCallback_change_ownership(SoftphoneCallback obj, long cptr, boolean take_or_release);
  /**
   * The SwigExplicit variants have the same argument lists as the plain callback entry points
   * declared after new_SoftphoneCallback. Each list is the native address, the wrapper and the
   * event data.
   */
  public final static native void SoftphoneCallback_mediaStateCBSwigExplicitSoftphoneCallback(long jarg1, SoftphoneCallback jarg1_, int jarg2);
  public final static native void SoftphoneCallback_callStateCBSwigExplicitSoftphoneCallback(long jarg1, SoftphoneCallback jarg1_, int jarg2);
  public final static native void SoftphoneCallback_logCBSwigExplicitSoftphoneCallback(long jarg1, SoftphoneCallback jarg1_, int jarg2, String jarg3);
  public final static native void SoftphoneCallback_errorCBSwigExplicitSoftphoneCallback(long jarg1, SoftphoneCallback jarg1_, int jarg2, String jarg3);
  public final static native void SoftphoneCallback_recordingCBSwigExplicitSoftphoneCallback(long jarg1, SoftphoneCallback jarg1_, int jarg2);
  /**
   * The alarm argument crosses as an address plus its wrapper, the same pair form used wherever a
   * native record is a parameter in this class.
   */
  public final static native void SoftphoneCallback_trunkQualityAlarmCBSwigExplicitSoftphoneCallback(long jarg1, SoftphoneCallback jarg1_, long jarg2, softphone_trunk_quality_alarm jarg2_);
  public final static native void SoftphoneCallback_callQualityCBSwigExplicitSoftphoneCallback(long jarg1, SoftphoneCallback jarg1_, String jarg2);
  public final static native void SoftphoneCallback_signalLevelCBSwigExplicitSoftphoneCallback(long jarg1, SoftphoneCallback jarg1_, String jarg2);
  /**
   * Each new_ function returns the address of a newly created native object as a long, and the
   * matching delete_ function takes such an address back. Nothing in this class records which
   * addresses are live, so any pairing of the two has to happen in the callers.
   */
  public final static native long new_SoftphoneCallback();
  public final static native void delete_SoftphoneCallback(long jarg1);
  public final static native void SoftphoneCallback_mediaStateCB(long jarg1, SoftphoneCallback jarg1_, int jarg2);
  public final static native void SoftphoneCallback_callStateCB(long jarg1, SoftphoneCallback jarg1_, int jarg2);
  public final static native void SoftphoneCallback_logCB(long jarg1, SoftphoneCallback jarg1_, int jarg2, String jarg3);
  public final static native void SoftphoneCallback_errorCB(long jarg1, SoftphoneCallback jarg1_, int jarg2, String jarg3);
  public final static native void SoftphoneCallback_recordingCB(long jarg1, SoftphoneCallback jarg1_, int jarg2);
  public final static native void SoftphoneCallback_trunkQualityAlarmCB(long jarg1, SoftphoneCallback jarg1_, long jarg2, softphone_trunk_quality_alarm jarg2_);
  public final static native void SoftphoneCallback_callQualityCB(long jarg1, SoftphoneCallback jarg1_, String jarg2);
  public final static native void SoftphoneCallback_signalLevelCB(long jarg1, SoftphoneCallback jarg1_, String jarg2);
  /**
   * The rtcp_math record has five double fields: min, max, avg, dev and last. Each get and set
   * reads or writes native memory on every call, because this class keeps no Java-side copy.
   */
  public final static native long new_softphone_rtcp_math();
  public final static native void delete_softphone_rtcp_math(long jarg1);
  public final static native void softphone_rtcp_math_min_set(long jarg1, softphone_rtcp_math jarg1_, double jarg2);
  public final static native double softphone_rtcp_math_min_get(long jarg1, softphone_rtcp_math jarg1_);
  public final static native void softphone_rtcp_math_max_set(long jarg1, softphone_rtcp_math jarg1_, double jarg2);
  public final static native double softphone_rtcp_math_max_get(long jarg1, softphone_rtcp_math jarg1_);
  public final static native void softphone_rtcp_math_avg_set(long jarg1, softphone_rtcp_math jarg1_, double jarg2);
  public final static native double softphone_rtcp_math_avg_get(long jarg1, softphone_rtcp_math jarg1_);
  public final static native void softphone_rtcp_math_dev_set(long jarg1, softphone_rtcp_math jarg1_, double jarg2);
  public final static native double softphone_rtcp_math_dev_get(long jarg1, softphone_rtcp_math jarg1_);
  public final static native void softphone_rtcp_math_last_set(long jarg1, softphone_rtcp_math jarg1_, double jarg2);
  public final static native double softphone_rtcp_math_last_get(long jarg1, softphone_rtcp_math jarg1_);
  public final static native long new_softphone_rtcp_stat();
  public final static native void delete_softphone_rtcp_stat(long jarg1);
  /**
   * jitter is a nested softphone_rtcp_math. Its getter returns only a raw address, not an object.
   * Its setter takes the address plus the wrapper, so callers build or unwrap the wrapper
   * themselves.
   */
  public final static native void softphone_rtcp_stat_jitter_set(long jarg1, softphone_rtcp_stat jarg1_, long jarg2, softphone_rtcp_math jarg2_);
  public final static native long softphone_rtcp_stat_jitter_get(long jarg1, softphone_rtcp_stat jarg1_);
  public final static native void softphone_rtcp_stat_rf_set(long jarg1, softphone_rtcp_stat jarg1_, double jarg2);
  public final static native double softphone_rtcp_stat_rf_get(long jarg1, softphone_rtcp_stat jarg1_);
  public final static native void softphone_rtcp_stat_mos_set(long jarg1, softphone_rtcp_stat jarg1_, double jarg2);
  public final static native double softphone_rtcp_stat_mos_get(long jarg1, softphone_rtcp_stat jarg1_);
  public final static native void softphone_rtcp_stat_packetLoss_set(long jarg1, softphone_rtcp_stat jarg1_, int jarg2);
  public final static native int softphone_rtcp_stat_packetLoss_get(long jarg1, softphone_rtcp_stat jarg1_);
  /**
   * softphone_call_stats holds upStream and downStream as softphone_rtcp_stat records and rtt as a
   * softphone_rtcp_math record, all by address. wideBand and rmax are plain values.
   */
  public final static native long new_softphone_call_stats();
  public final static native void delete_softphone_call_stats(long jarg1);
  public final static native void softphone_call_stats_wideBand_set(long jarg1, softphone_call_stats jarg1_, boolean jarg2);
  public final static native boolean softphone_call_stats_wideBand_get(long jarg1, softphone_call_stats jarg1_);
  public final static native void softphone_call_stats_upStream_set(long jarg1, softphone_call_stats jarg1_, long jarg2, softphone_rtcp_stat jarg2_);
  public final static native long softphone_call_stats_upStream_get(long jarg1, softphone_call_stats jarg1_);
  public final static native void softphone_call_stats_downStream_set(long jarg1, softphone_call_stats jarg1_, long jarg2, softphone_rtcp_stat jarg2_);
  public final static native long softphone_call_stats_downStream_get(long jarg1, softphone_call_stats jarg1_);
  public final static native void softphone_call_stats_rmax_set(long jarg1, softphone_call_stats jarg1_, double jarg2);
  public final static native double softphone_call_stats_rmax_get(long jarg1, softphone_call_stats jarg1_);
  public final static native void softphone_call_stats_rtt_set(long jarg1, softphone_call_stats jarg1_, long jarg2, softphone_rtcp_math jarg2_);
  public final static native long softphone_call_stats_rtt_get(long jarg1, softphone_call_stats jarg1_);
  /**
   * getCallStats works on a softphone_call_stats record the caller already holds and returns a
   * boolean. dumpCallStats and getCallStatsAsString take no record at all and return a String.
   */
  public final static native boolean getCallStats(long jarg1, softphone_call_stats jarg1_);
  public final static native String dumpCallStats();
  public final static native String getCallStatsAsString();
  public final static native long new_softphone_trunk_quality_alarm();
  public final static native void delete_softphone_trunk_quality_alarm(long jarg1);
  public final static native void softphone_trunk_quality_alarm_alarmType_set(long jarg1, softphone_trunk_quality_alarm jarg1_, int jarg2);
  public final static native int softphone_trunk_quality_alarm_alarmType_get(long jarg1, softphone_trunk_quality_alarm jarg1_);
  public final static native void softphone_trunk_quality_alarm_alarmSeverity_set(long jarg1, softphone_trunk_quality_alarm jarg1_, int jarg2);
  public final static native int softphone_trunk_quality_alarm_alarmSeverity_get(long jarg1, softphone_trunk_quality_alarm jarg1_);
  /**
   * Status codes and the other constants here are not Java literals: each _get call asks the
   * loaded library for the value. Because a method result is not a compile-time constant, none of
   * them can serve directly as a case label in a Java switch.
   */
  public final static native int SP_SUCCESS_get();
  public final static native int SP_ERROR_NOT_SUPPORTED_get();
  public final static native int SP_ERROR_PLAYER_NOT_READY_get();
  public final static native int SP_ERROR_INVALID_URI_get();
  public final static native int SP_ERROR_INVALID_FILENAME_get();
  public final static native int SP_ERROR_NOT_RECORDING_get();
  public final static native int SP_ERROR_OS_ERROR_get();
  public final static native int SP_ERROR_DOLBY_ERROR_get();
  public final static native int SP_ERROR_SOFTPHONE_ALREADY_INITIALIZED_get();
  public final static native int SP_ERROR_SOFTPHONE_NOT_INITIALIZED_get();
  public final static native int SP_ERROR_INVALID_ARGUMENT_get();
  public final static native int SP_ERROR_CALLINPROGRESS_get();
  public final static native int SP_ERROR_NOCALLINPROGRESS_get();
  /**
   * Call states reach Java as plain ints. The callStateCB forwarding method below passes that int
   * on unchanged, so these getters supply the values it can be compared against.
   */
  public final static native int CALLSTATE_CALLING_get();
  public final static native int CALLSTATE_CONNECTING_get();
  public final static native int CALLSTATE_ANSWERED_get();
  public final static native int CALLSTATE_ANSWERED_TUNNELED_REASON_FORCED_get();
  public final static native int CALLSTATE_ANSWERED_TUNNELED_REASON_RTPFAIL_get();
  public final static native int CALLSTATE_ANSWERED_TUNNELED_REASON_PINGFAIL_get();
  public final static native int CALLSTATE_ANSWERED_TUNNELED_REASON_BYEFAIL_get();
  public final static native int CALLSTATE_DISCONNECTED_get();
  public final static native int CALLSTATE_DISCONNECTED_WILL_TRY_5060_get();
  public final static native int CALLSTATE_DISCONNECTED_WILL_TRY_5070_get();
  public final static native int CALLSTATE_DISCONNECTED_WILL_TRY_TUNNEL_get();
  public final static native String getReleaseId();
  public final static native String getErrorStr(int jarg1);
  public final static native int getSoundDevice(int[] jarg1, int[] jarg2);
  public final static native int setSoundDevice(int jarg1, int jarg2);
  public final static native int setSoundNullDevice(boolean jarg1);
  public final static native boolean isSoundDeviceNull();
  public final static native int playTestTone();
  public final static native int doDialout(String jarg1, String jarg2, String[] jarg3, int jarg4, int jarg5, int jarg6, int jarg7);
  public final static native void hangUp();
  public final static native void hangupAllCalls();
  public final static native int numCalls();
  /**
   * setCallBack registers a callback by address and wrapper. The other callback entry points
   * declared later take either a TestCallback (setTestCallback) or nothing (clearCallback).
   */
  public final static native void setCallBack(long jarg1, SoftphoneCallback jarg1_);
  public final static native int sendDTMF(String jarg1);
  public final static native int RECORDING_WAV_get();
  public final static native int RECORDING_MP3_get();
  public final static native int startRecording(int jarg1, int jarg2, String jarg3);
  public final static native int stopRecording();
  public final static native int pauseRecording();
  public final static native int resumeRecording();
  public final static native void ForceProxy(int jarg1, String jarg2, int jarg3, String jarg4, String jarg5);
  /**
   * These String constants are also fetched from native code on each call. The Java side holds no
   * copy of them.
   */
  public final static native String SIPS_DEFAULT_ENCRYPTED_CERT_get();
  public final static native String SIPS_DEFAULT_ENCRYPTED_KEY_get();
  public final static native String LAB_DEFAULT_TUNNEL_TSC_get();
  public final static native String PROD_DEFAULT_TUNNEL_TSC_get();
  public final static native String LAB_DEFAULT_ENCRYPTED_TSC_KEY_get();
  public final static native String PROD_DEFAULT_ENCRYPTED_TSC_KEY_get();
  public final static native String LAB_DEFAULT_ENCRYPTED_TSC_CERT_get();
  public final static native String PROD_DEFAULT_ENCRYPTED_TSC_CERT_get();
  public final static native String LAB_DEFAULT_TUNNEL_TSC_TRANSPORT_get();
  public final static native String PROD_DEFAULT_TUNNEL_TSC_TRANSPORT_get();
  public final static native int LAB_DEFAULT_TUNNEL_TSC_PORT_get();
  public final static native int PROD_DEFAULT_TUNNEL_TSC_PORT_get();
  public final static native int DEFAULT_UDP_PORT_get();
  public final static native int LAB_DEFAULT_LOGLEVEL_get();
  public final static native int PROD_DEFAULT_LOGLEVEL_get();
  public final static native int DEFAULT_CLOCK_get();
  public final static native void enableDolbyAudioLogging();
  public final static native void disableDolbyAudioLogging();
  public final static native void setDolbyLogLevel(int jarg1);
  public final static native void pauseAudio();
  public final static native void resumeAudio();
  public final static native int getInputAudioRoute();
  public final static native int getOutputAudioRoute();
  public final static native int setInputAudioRoute(int jarg1);
  public final static native int setOutputAudioRoute(int jarg1);
  /**
   * AudioBufferParms and JitterParms are records with only int fields. SoftphoneExtendedParms
   * holds one of each by address through its bufferParms and jitterParms fields.
   */
  public final static native long new_AudioBufferParms();
  public final static native void delete_AudioBufferParms(long jarg1);
  public final static native void AudioBufferParms_record_set(long jarg1, AudioBufferParms jarg1_, int jarg2);
  public final static native int AudioBufferParms_record_get(long jarg1, AudioBufferParms jarg1_);
  public final static native void AudioBufferParms_playback_set(long jarg1, AudioBufferParms jarg1_, int jarg2);
  public final static native int AudioBufferParms_playback_get(long jarg1, AudioBufferParms jarg1_);
  public final static native long new_JitterParms();
  public final static native void delete_JitterParms(long jarg1);
  public final static native void JitterParms_jbInit_set(long jarg1, JitterParms jarg1_, int jarg2);
  public final static native int JitterParms_jbInit_get(long jarg1, JitterParms jarg1_);
  public final static native void JitterParms_jbMax_set(long jarg1, JitterParms jarg1_, int jarg2);
  public final static native int JitterParms_jbMax_get(long jarg1, JitterParms jarg1_);
  public final static native void JitterParms_jbMinPre_set(long jarg1, JitterParms jarg1_, int jarg2);
  public final static native int JitterParms_jbMinPre_get(long jarg1, JitterParms jarg1_);
  public final static native void JitterParms_jbMaxPre_set(long jarg1, JitterParms jarg1_, int jarg2);
  public final static native int JitterParms_jbMaxPre_get(long jarg1, JitterParms jarg1_);
  public final static native long new_SoftphoneExtendedParms();
  public final static native void delete_SoftphoneExtendedParms(long jarg1);
  public final static native void SoftphoneExtendedParms_bufferParms_set(long jarg1, SoftphoneExtendedParms jarg1_, long jarg2, AudioBufferParms jarg2_);
  public final static native long SoftphoneExtendedParms_bufferParms_get(long jarg1, SoftphoneExtendedParms jarg1_);
  public final static native void SoftphoneExtendedParms_jitterParms_set(long jarg1, SoftphoneExtendedParms jarg1_, long jarg2, JitterParms jarg2_);
  public final static native long SoftphoneExtendedParms_jitterParms_get(long jarg1, SoftphoneExtendedParms jarg1_);
  /**
   * defaultExtendedParms returns nothing and takes the address and wrapper of an existing
   * SoftphoneExtendedParms. The caller therefore has to create that record before calling it.
   */
  public final static native void defaultExtendedParms(long jarg1, SoftphoneExtendedParms jarg1_);
  /**
   * The availability checks return plain booleans. In the get and set pairs after them, setters
   * return an int status but getters return the volume or mute value itself, so a getter's result
   * cannot also carry an error code.
   */
  public final static native boolean analogMicVolumeAvailable();
  public final static native boolean analogMicMuteAvailable();
  public final static native boolean analogSpeakerVolumeAvailable();
  public final static native boolean analogSpeakerMuteAvailable();
  public final static native int getAnalogMicVolume();
  public final static native int setAnalogMicVolume(int jarg1);
  public final static native boolean getAnalogMicMute();
  public final static native int setAnalogMicMute(boolean jarg1);
  public final static native int getAnalogSpeakerVolume();
  public final static native int setAnalogSpeakerVolume(int jarg1);
  public final static native boolean getAnalogSpeakerMute();
  public final static native int setAnalogSpeakerMute(boolean jarg1);
  /**
   * The non-analog volume pair uses float values, while the analog pair above uses int.
   */
  public final static native float getMicVolume();
  public final static native float getSpeakerVolume();
  public final static native int setMicVolume(float jarg1);
  public final static native int setSpeakerVolume(float jarg1);
  /**
   * The lightest setup form takes three strings and an int. initClientFromConfig adds ten longs
   * after those. initClientFromConfigExtended instead adds a SoftphoneExtendedParms address and
   * wrapper, followed by ten longs. initClientFromConfigAndroid takes a plain Object in that
   * position.
   */
  public final static native int initClientFromConfigNoCallbacks(String jarg1, String jarg2, String jarg3, int jarg4);
  /**
   * TestCallback follows the same pattern as SoftphoneCallback: a constructor, director_connect
   * and change_ownership hooks, a SwigExplicit variant and a destructor. It carries a single
   * boolean event.
   */
  public final static native long new_TestCallback();
  public final static native void TestCallback_director_connect(TestCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void TestCallback_change_ownership(TestCallback obj, long cptr, boolean take_or_release);
  public final static native void TestCallback_signalLevelCaptureCBSwigExplicitTestCallback(long jarg1, TestCallback jarg1_, boolean jarg2);
  public final static native void delete_TestCallback(long jarg1);
  public final static native void TestCallback_signalLevelCaptureCB(long jarg1, TestCallback jarg1_, boolean jarg2);
  public final static native int enableSignalLevelCB(boolean jarg1);
  /**
   * SystemHttpProxyInfo has four fields: proxyName, proxyPort, proxyUserName and proxyUserPasswd.
   * Its string fields cross as Java Strings on every get and set.
   */
  public final static native long new_SystemHttpProxyInfo();
  public final static native void delete_SystemHttpProxyInfo(long jarg1);
  public final static native void SystemHttpProxyInfo_proxyName_set(long jarg1, SystemHttpProxyInfo jarg1_, String jarg2);
  public final static native String SystemHttpProxyInfo_proxyName_get(long jarg1, SystemHttpProxyInfo jarg1_);
  public final static native void SystemHttpProxyInfo_proxyPort_set(long jarg1, SystemHttpProxyInfo jarg1_, int jarg2);
  public final static native int SystemHttpProxyInfo_proxyPort_get(long jarg1, SystemHttpProxyInfo jarg1_);
  public final static native void SystemHttpProxyInfo_proxyUserName_set(long jarg1, SystemHttpProxyInfo jarg1_, String jarg2);
  public final static native String SystemHttpProxyInfo_proxyUserName_get(long jarg1, SystemHttpProxyInfo jarg1_);
  public final static native void SystemHttpProxyInfo_proxyUserPasswd_set(long jarg1, SystemHttpProxyInfo jarg1_, String jarg2);
  public final static native String SystemHttpProxyInfo_proxyUserPasswd_get(long jarg1, SystemHttpProxyInfo jarg1_);
  public final static native void setTestCallback(long jarg1, TestCallback jarg1_);
  /**
   * These capture functions take a bare long with no wrapper object beside it, unlike the record
   * accessors.
   */
  public final static native int startSignalLevelCSVCapture(int jarg1, boolean jarg2, long jarg3);
  public final static native String getLastSignalLevelCSVCapture(long jarg1);
  public final static native void clearCallback();
  public final static native void freeDolbyStateDump();
  public final static native void dumpDolbyDeviceList();
  public final static native boolean isCallDolby();
  public final static native String getDolbyStateData();
  public final static native int enableDisconnectedSignalLevels(boolean jarg1);
  /**
   * The ten trailing longs are untyped at this boundary. The Java compiler only checks that each
   * one is a long, so argument order is the caller's responsibility.
   */
  public final static native int initClientFromConfig(String jarg1, String jarg2, String jarg3, int jarg4, long jarg5, long jarg6, long jarg7, long jarg8, long jarg9, long jarg10, long jarg11, long jarg12, long jarg13, long jarg14);
  public final static native void destroyClient();
  public final static native boolean isCallConnected();
  public final static native int getDolbyVoiceStreamType();
  /**
   * The SoftphoneExtendedParms pair comes right after the int, in the same address-then-wrapper
   * order as the record setters.
   */
  public final static native int initClientFromConfigExtended(String jarg1, String jarg2, String jarg3, int jarg4, long jarg5, SoftphoneExtendedParms jarg5_, long jarg6, long jarg7, long jarg8, long jarg9, long jarg10, long jarg11, long jarg12, long jarg13, long jarg14, long jarg15);
  public final static native int initClientFromConfigAndroid(String jarg1, String jarg2, String jarg3, int jarg4, Object jarg5);
  public final static native long getSoundDevices(long[] jarg1);
  public final static native long new_SndDeviceParms();
  public final static native void delete_SndDeviceParms(long jarg1);
  /**
   * SndDeviceParms has a String deviceName and two int channel counts, inputChannels and
   * outputChannels. It uses the same get and set pattern as the other records.
   */
  public final static native void SndDeviceParms_deviceName_set(long jarg1, SndDeviceParms jarg1_, String jarg2);
  public final static native String SndDeviceParms_deviceName_get(long jarg1, SndDeviceParms jarg1_);
  public final static native void SndDeviceParms_inputChannels_set(long jarg1, SndDeviceParms jarg1_, int jarg2);
  public final static native int SndDeviceParms_inputChannels_get(long jarg1, SndDeviceParms jarg1_);
  public final static native void SndDeviceParms_outputChannels_set(long jarg1, SndDeviceParms jarg1_, int jarg2);
  public final static native int SndDeviceParms_outputChannels_get(long jarg1, SndDeviceParms jarg1_);
  /**
   * Each playback entry point returns an int status. They differ only in how the audio is named or
   * supplied: a file name, a string with an int, or a single string.
   */
  public final static native int playbackFileToSpeaker(String jarg1);
  public final static native int playbackBinaryBufferToSpeaker(String jarg1, int jarg2);
  public final static native int playbackBase64BufferToSpeaker(String jarg1);
  public final static native int getDefaultSoundDeviceNames(String jarg1, int jarg2, String jarg3, int jarg4);
  public final static native int startTunnelTest(int jarg1, String jarg2, String jarg3, boolean jarg4);
  public final static native void pauseDolbyAudio();
  public final static native void resumeDolbyAudio();
  public final static native void pauseAudioPJSIP();
  public final static native void resumeAudioPJSIP();
  public final static native void destroyClient2();
  public final static native String ENCRYPTION_KEY_get();
  static {
    // The library must be loaded before swig_module_init runs, because that method is itself
    // native. Calling any native method before the load fails with UnsatisfiedLinkError. The block
    // runs once, at class initialization, which is triggered by first use of any member. If the
    // load throws an Error, later attempts to use the class fail with NoClassDefFoundError.
    System.loadLibrary("PremiereSoftphone");
    swig_module_init();
  }

  /**
   * This private native method is called only from the static initializer, right after the library
   * load.
   */
  private final static native void swig_module_init();
  /**
   * The SwigDirector methods are public and static, and nothing in this class calls them; they are
   * entry points for native code. jself is the Java callback object to notify. The raw media
   * status int is turned into a softphone_mediastatus by swigToEnum before the Java method sees
   * it.
   */
  public static void SwigDirector_SoftphoneCallback_mediaStateCB(SoftphoneCallback jself, int mediaStatus) {
    jself.mediaStateCB(softphone_mediastatus.swigToEnum(mediaStatus));
  }

  /**
   * Unlike the media and recording statuses, the call state is forwarded as the raw int with no
   * conversion.
   */
  public static void SwigDirector_SoftphoneCallback_callStateCB(SoftphoneCallback jself, int callstate) {
    jself.callStateCB(callstate);
  }

  /**
   * Both the log level and its text are forwarded unchanged.
   */
  public static void SwigDirector_SoftphoneCallback_logCB(SoftphoneCallback jself, int level, String data) {
    jself.logCB(level, data);
  }

  /**
   * The status int and the message text are forwarded unchanged, just as for logCB.
   */
  public static void SwigDirector_SoftphoneCallback_errorCB(SoftphoneCallback jself, int status, String data) {
    jself.errorCB(status, data);
  }

  /**
   * Recording status is converted with softphone_recordingstatus.swigToEnum, the same way the
   * media status is converted above.
   */
  public static void SwigDirector_SoftphoneCallback_recordingCB(SoftphoneCallback jself, int recordingStatus) {
    jself.recordingCB(softphone_recordingstatus.swigToEnum(recordingStatus));
  }

  /**
   * The alarm arrives as a native address. A new softphone_trunk_quality_alarm wrapper is built
   * around it for each event, with true as the second argument, so every call hands the Java
   * method a fresh object rather than a shared one.
   */
  public static void SwigDirector_SoftphoneCallback_trunkQualityAlarmCB(SoftphoneCallback jself, long trunkQualityAlarm) {
    jself.trunkQualityAlarmCB(new softphone_trunk_quality_alarm(trunkQualityAlarm, true));
  }

  /**
   * Call quality data arrives as a String and is passed through without parsing.
   */
  public static void SwigDirector_SoftphoneCallback_callQualityCB(SoftphoneCallback jself, String data) {
    jself.callQualityCB(data);
  }

  /**
   * Signal level data is also a String forwarded as is. Any parsing is left to the Java callback.
   */
  public static void SwigDirector_SoftphoneCallback_signalLevelCB(SoftphoneCallback jself, String data) {
    jself.signalLevelCB(data);
  }

  /**
   * This is TestCallback's only event, forwarded with its boolean unchanged. TestCallback objects
   * reach native code through setTestCallback, which takes one by address and wrapper.
   */
  public static void SwigDirector_TestCallback_signalLevelCaptureCB(TestCallback jself, boolean capturing) {
    jself.signalLevelCaptureCB(capturing);
  }

}
