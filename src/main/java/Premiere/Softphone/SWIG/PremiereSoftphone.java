/*
 * Static entry points to a native softphone client, where each method makes exactly one JNI call
 * and adds only type conversion. Enum arguments become numbers through swigValue() and enum
 * results come back through swigToEnum. Struct and callback wrappers are reduced to raw addresses
 * by getCPtr, which gives 0 for null, and a returned struct address is wrapped without ownership.
 * Many int results are status codes to compare with the SP_ constants inherited from
 * PremiereSoftphoneConstants, and getErrorStr turns such a code into text.
 */
package Premiere.Softphone.SWIG;

public class PremiereSoftphone implements PremiereSoftphoneConstants {
  /**
   * Each callback wrapper reaches native code only as its function address, and a null callback
   * becomes 0. callQualityCB and signalLevelCB share one wrapper type, so swapping them still
   * compiles; keep their order as declared.
   */
  public static int initClientFromConfig(String tscServerAddress, String fromAddr, String userAgent, int logToSTDOut, SWIGTYPE_p_f_int_p_q_const__char_int__void logCB, SWIGTYPE_p_f_p_q_const__char_int__void errorCB, SWIGTYPE_p_f_enum_softphone_mediastatus__void mediaStateCB, SWIGTYPE_p_f_int__void callStateCB, SWIGTYPE_p_f_enum_softphone_recordingstatus__void recStateCB, SWIGTYPE_p_f_p_q_const__char__void callQualityCB, SWIGTYPE_p_f_p_q_const__char__void signalLevelCB, SWIGTYPE_p_f_enum_softphone_devicestatus__void devStatusCB, SWIGTYPE_p_f___void iosAudioRouteStatusCB, SWIGTYPE_p_f_softphone_trunk_quality_alarm__void trunkQualityAlarmCB) {
    return PremiereSoftphoneJNI.initClientFromConfig(tscServerAddress, fromAddr, userAgent, logToSTDOut, SWIGTYPE_p_f_int_p_q_const__char_int__void.getCPtr(logCB), SWIGTYPE_p_f_p_q_const__char_int__void.getCPtr(errorCB), SWIGTYPE_p_f_enum_softphone_mediastatus__void.getCPtr(mediaStateCB), SWIGTYPE_p_f_int__void.getCPtr(callStateCB), SWIGTYPE_p_f_enum_softphone_recordingstatus__void.getCPtr(recStateCB), SWIGTYPE_p_f_p_q_const__char__void.getCPtr(callQualityCB), SWIGTYPE_p_f_p_q_const__char__void.getCPtr(signalLevelCB), SWIGTYPE_p_f_enum_softphone_devicestatus__void.getCPtr(devStatusCB), SWIGTYPE_p_f___void.getCPtr(iosAudioRouteStatusCB), SWIGTYPE_p_f_softphone_trunk_quality_alarm__void.getCPtr(trunkQualityAlarmCB));
  }

  /**
   * Takes the same first four arguments as initClientFromConfig but passes no callback addresses
   * at all.
   */
  public static int initClientFromConfigNoCallbacks(String tscServerAddress, String fromAddr, String userAgent, int logToSTDOut) {
    return PremiereSoftphoneJNI.initClientFromConfigNoCallbacks(tscServerAddress, fromAddr, userAgent, logToSTDOut);
  }

  /**
   * android_context crosses JNI as a plain Object, so any reference type compiles here and what is
   * accepted is decided natively.
   */
  public static int initClientFromConfigAndroid(String tscServerAddress, String fromAddr, String userAgent, int logToSTDOut, Object android_context) {
    return PremiereSoftphoneJNI.initClientFromConfigAndroid(tscServerAddress, fromAddr, userAgent, logToSTDOut, android_context);
  }

  public static int getDolbyVoiceStreamType() {
    return PremiereSoftphoneJNI.getDolbyVoiceStreamType();
  }

  public static void freeDolbyStateDump() {
    PremiereSoftphoneJNI.freeDolbyStateDump();
  }

  public static String getDolbyStateData() {
    return PremiereSoftphoneJNI.getDolbyStateData();
  }

  /**
   * swigValue() is called in Java before the native call, so a null newLogLevel throws
   * NullPointerException here. The same holds for every enum argument in this class.
   */
  public static void setDolbyLogLevel(dolby_log_level newLogLevel) {
    PremiereSoftphoneJNI.setDolbyLogLevel(newLogLevel.swigValue());
  }

  public static void enableDolbyAudioLogging() {
    PremiereSoftphoneJNI.enableDolbyAudioLogging();
  }

  public static void disableDolbyAudioLogging() {
    PremiereSoftphoneJNI.disableDolbyAudioLogging();
  }

  public static boolean isCallDolby() {
    return PremiereSoftphoneJNI.isCallDolby();
  }

  public static void pauseAudio() {
    PremiereSoftphoneJNI.pauseAudio();
  }

  public static void resumeAudio() {
    PremiereSoftphoneJNI.resumeAudio();
  }

  public static int setSoundNullDevice(boolean makeNull) {
    return PremiereSoftphoneJNI.setSoundNullDevice(makeNull);
  }

  public static boolean isSoundDeviceNull() {
    return PremiereSoftphoneJNI.isSoundDeviceNull();
  }

  public static void clearCallback() {
    PremiereSoftphoneJNI.clearCallback();
  }

  /**
   * Passes both the address and the SoftphoneCallback object itself; a null arg0 sends address 0
   * and a null reference.
   */
  public static void setCallBack(SoftphoneCallback arg0) {
    PremiereSoftphoneJNI.setCallBack(SoftphoneCallback.getCPtr(arg0), arg0);
  }

  /**
   * kamethod and tm must be non-null because of swigValue(). numCodecs travels separately from
   * wideBand and is not compared with wideBand.length here, so callers keep the two consistent.
   */
  public static int doDialout(String theURI, String fromAddr, String[] wideBand, int numCodecs, sip_keepalive_method kamethod, int kaSeconds, tunnel_call_mode tm) {
    return PremiereSoftphoneJNI.doDialout(theURI, fromAddr, wideBand, numCodecs, kamethod.swigValue(), kaSeconds, tm.swigValue());
  }

  public static void destroyClient() {
    PremiereSoftphoneJNI.destroyClient();
  }

  public static void destroyClient2() {
    PremiereSoftphoneJNI.destroyClient2();
  }

  public static void hangUp() {
    PremiereSoftphoneJNI.hangUp();
  }

  public static float getMicVolume() {
    return PremiereSoftphoneJNI.getMicVolume();
  }

  public static float getSpeakerVolume() {
    return PremiereSoftphoneJNI.getSpeakerVolume();
  }

  public static int setMicVolume(float level) {
    return PremiereSoftphoneJNI.setMicVolume(level);
  }

  public static int setSpeakerVolume(float level) {
    return PremiereSoftphoneJNI.setSpeakerVolume(level);
  }

  /**
   * The analog controls use int percent, unlike the float levels of setMicVolume and
   * setSpeakerVolume. Each analog volume or mute pair has an ...Available query beside it, and the
   * setters here do not consult that query before calling.
   */
  public static int setAnalogSpeakerVolume(int percent) {
    return PremiereSoftphoneJNI.setAnalogSpeakerVolume(percent);
  }

  public static int getAnalogSpeakerVolume() {
    return PremiereSoftphoneJNI.getAnalogSpeakerVolume();
  }

  public static boolean analogSpeakerVolumeAvailable() {
    return PremiereSoftphoneJNI.analogSpeakerVolumeAvailable();
  }

  public static boolean analogMicVolumeAvailable() {
    return PremiereSoftphoneJNI.analogMicVolumeAvailable();
  }

  public static int setAnalogMicVolume(int percent) {
    return PremiereSoftphoneJNI.setAnalogMicVolume(percent);
  }

  public static int getAnalogMicVolume() {
    return PremiereSoftphoneJNI.getAnalogMicVolume();
  }

  public static boolean analogSpeakerMuteAvailable() {
    return PremiereSoftphoneJNI.analogSpeakerMuteAvailable();
  }

  public static int setAnalogSpeakerMute(boolean mute) {
    return PremiereSoftphoneJNI.setAnalogSpeakerMute(mute);
  }

  public static boolean getAnalogSpeakerMute() {
    return PremiereSoftphoneJNI.getAnalogSpeakerMute();
  }

  public static int setAnalogMicMute(boolean mute) {
    return PremiereSoftphoneJNI.setAnalogMicMute(mute);
  }

  public static boolean getAnalogMicMute() {
    return PremiereSoftphoneJNI.getAnalogMicMute();
  }

  public static boolean analogMicMuteAvailable() {
    return PremiereSoftphoneJNI.analogMicMuteAvailable();
  }

  /**
   * num is handed over as a Java long array, so native code can use it as an output slot.
   */
  public static SndDeviceParms getSoundDevices(long[] num) {
    long cPtr = PremiereSoftphoneJNI.getSoundDevices(num);
    // A 0 address becomes null, so callers must check for null. A nonzero address is wrapped with
    // cMemoryOwn false, so deleting or finalizing the result never frees the native memory.
    return (cPtr == 0) ? null : new SndDeviceParms(cPtr, false);
  }

  /**
   * The two int arrays let native code write the current input and output values back.
   * setSoundDevice takes the same two values as plain ints.
   */
  public static int getSoundDevice(int[] audioIn, int[] audioOut) {
    return PremiereSoftphoneJNI.getSoundDevice(audioIn, audioOut);
  }

  public static int setSoundDevice(int audioIn, int audioOut) {
    return PremiereSoftphoneJNI.setSoundDevice(audioIn, audioOut);
  }

  public static int getDefaultSoundDeviceNames(String micName, int micNameBufferSize, String speakerName, int speakerNameBufferSize) {
    return PremiereSoftphoneJNI.getDefaultSoundDeviceNames(micName, micNameBufferSize, speakerName, speakerNameBufferSize);
  }

  public static int sendDTMF(String digits) {
    return PremiereSoftphoneJNI.sendDTMF(digits);
  }

  /**
   * Converts a status code, such as SP_SUCCESS or one of the SP_ERROR_ values, into a message
   * string produced in native code.
   */
  public static String getErrorStr(int errCode) {
    return PremiereSoftphoneJNI.getErrorStr(errCode);
  }

  public static boolean isCallConnected() {
    return PremiereSoftphoneJNI.isCallConnected();
  }

  /**
   * The route must be non-null. The getters below convert the native int back with swigToEnum, so
   * a value with no matching constant is handled by that method, not here.
   */
  public static int setOutputAudioRoute(audio_deviceroute route) {
    return PremiereSoftphoneJNI.setOutputAudioRoute(route.swigValue());
  }

  public static int setInputAudioRoute(audio_deviceroute route) {
    return PremiereSoftphoneJNI.setInputAudioRoute(route.swigValue());
  }

  public static audio_deviceroute getOutputAudioRoute() {
    return audio_deviceroute.swigToEnum(PremiereSoftphoneJNI.getOutputAudioRoute());
  }

  public static audio_deviceroute getInputAudioRoute() {
    return audio_deviceroute.swigToEnum(PremiereSoftphoneJNI.getInputAudioRoute());
  }

  /**
   * proxytype is a raw int, unlike the enum-typed arguments elsewhere, so nothing is converted or
   * checked in Java. The method returns nothing, so a failure is not reported to the caller here.
   */
  public static void ForceProxy(int proxytype, String proxy, int proxyPort, String proxyUser, String proxyPswd) {
    PremiereSoftphoneJNI.ForceProxy(proxytype, proxy, proxyPort, proxyUser, proxyPswd);
  }

  public static int stopRecording() {
    return PremiereSoftphoneJNI.stopRecording();
  }

  /**
   * codec must be non-null. stopRecording, pauseRecording and resumeRecording take no arguments
   * and return status codes, and SP_ERROR_NOT_RECORDING is among the defined codes.
   */
  public static int startRecording(recording_codec codec, int quality, String filename) {
    return PremiereSoftphoneJNI.startRecording(codec.swigValue(), quality, filename);
  }

  public static int pauseRecording() {
    return PremiereSoftphoneJNI.pauseRecording();
  }

  public static int resumeRecording() {
    return PremiereSoftphoneJNI.resumeRecording();
  }

  public static int playbackFileToSpeaker(String filename) {
    return PremiereSoftphoneJNI.playbackFileToSpeaker(filename);
  }

  /**
   * Takes a Java String plus an explicit length, while playbackBase64BufferToSpeaker takes the
   * string alone; how length relates to the string is decided natively.
   */
  public static int playbackBinaryBufferToSpeaker(String buffer, int length) {
    return PremiereSoftphoneJNI.playbackBinaryBufferToSpeaker(buffer, length);
  }

  public static int playbackBase64BufferToSpeaker(String buffer) {
    return PremiereSoftphoneJNI.playbackBase64BufferToSpeaker(buffer);
  }

  public static String getReleaseId() {
    return PremiereSoftphoneJNI.getReleaseId();
  }

  /**
   * The caller allocates callStats, and it is passed as both address and object so native code can
   * fill it in place. getCallStatsAsString and dumpCallStats return text instead of filling a
   * struct.
   */
  public static boolean getCallStats(softphone_call_stats callStats) {
    return PremiereSoftphoneJNI.getCallStats(softphone_call_stats.getCPtr(callStats), callStats);
  }

  public static String getCallStatsAsString() {
    return PremiereSoftphoneJNI.getCallStatsAsString();
  }

  public static int enableSignalLevelCB(boolean enable) {
    return PremiereSoftphoneJNI.enableSignalLevelCB(enable);
  }

  public static int enableDisconnectedSignalLevels(boolean enable) {
    return PremiereSoftphoneJNI.enableDisconnectedSignalLevels(enable);
  }

  public static int playTestTone() {
    return PremiereSoftphoneJNI.playTestTone();
  }

  /**
   * Writes defaults into ep's native struct by address. A caller can start from these defaults,
   * change selected fields, and then pass ep to initClientFromConfigExtended.
   */
  public static void defaultExtendedParms(SoftphoneExtendedParms ep) {
    PremiereSoftphoneJNI.defaultExtendedParms(SoftphoneExtendedParms.getCPtr(ep), ep);
  }

  /**
   * Uses the same argument order as initClientFromConfig, with extended inserted after logToSTDOut
   * and sent as address plus object; a null extended sends address 0.
   */
  public static int initClientFromConfigExtended(String tscServerAddress, String fromAddr, String userAgent, int logToSTDOut, SoftphoneExtendedParms extended, SWIGTYPE_p_f_int_p_q_const__char_int__void logCB, SWIGTYPE_p_f_p_q_const__char_int__void errorCB, SWIGTYPE_p_f_enum_softphone_mediastatus__void mediaStateCB, SWIGTYPE_p_f_int__void callStateCB, SWIGTYPE_p_f_enum_softphone_recordingstatus__void recStateCB, SWIGTYPE_p_f_p_q_const__char__void callQualityCB, SWIGTYPE_p_f_p_q_const__char__void signalLevelCB, SWIGTYPE_p_f_enum_softphone_devicestatus__void devStatusCB, SWIGTYPE_p_f___void iosAudioRouteStatusCB, SWIGTYPE_p_f_softphone_trunk_quality_alarm__void trunkQualityAlarmCB) {
    return PremiereSoftphoneJNI.initClientFromConfigExtended(tscServerAddress, fromAddr, userAgent, logToSTDOut, SoftphoneExtendedParms.getCPtr(extended), extended, SWIGTYPE_p_f_int_p_q_const__char_int__void.getCPtr(logCB), SWIGTYPE_p_f_p_q_const__char_int__void.getCPtr(errorCB), SWIGTYPE_p_f_enum_softphone_mediastatus__void.getCPtr(mediaStateCB), SWIGTYPE_p_f_int__void.getCPtr(callStateCB), SWIGTYPE_p_f_enum_softphone_recordingstatus__void.getCPtr(recStateCB), SWIGTYPE_p_f_p_q_const__char__void.getCPtr(callQualityCB), SWIGTYPE_p_f_p_q_const__char__void.getCPtr(signalLevelCB), SWIGTYPE_p_f_enum_softphone_devicestatus__void.getCPtr(devStatusCB), SWIGTYPE_p_f___void.getCPtr(iosAudioRouteStatusCB), SWIGTYPE_p_f_softphone_trunk_quality_alarm__void.getCPtr(trunkQualityAlarmCB));
  }

  public static int startTunnelTest(int numCalls, String theURI, String fromAddr, boolean g722) {
    return PremiereSoftphoneJNI.startTunnelTest(numCalls, theURI, fromAddr, g722);
  }

  public static void hangupAllCalls() {
    PremiereSoftphoneJNI.hangupAllCalls();
  }

  public static int numCalls() {
    return PremiereSoftphoneJNI.numCalls();
  }

  /**
   * Passes address and object, like setCallBack, but for a TestCallback.
   */
  public static void setTestCallback(TestCallback arg0) {
    PremiereSoftphoneJNI.setTestCallback(TestCallback.getCPtr(arg0), arg0);
  }

  /**
   * captureSeconds and dumpToLog go by value, and cb is reduced to its function address, which is
   * 0 when cb is null.
   */
  public static int startSignalLevelCSVCapture(int captureSeconds, boolean dumpToLog, SWIGTYPE_p_f_bool__void cb) {
    return PremiereSoftphoneJNI.startSignalLevelCSVCapture(captureSeconds, dumpToLog, SWIGTYPE_p_f_bool__void.getCPtr(cb));
  }

  /**
   * size reaches native code only as a raw int-pointer address, 0 when null, so any length the
   * native side writes goes through that pointer rather than back into a Java value.
   */
  public static String getLastSignalLevelCSVCapture(SWIGTYPE_p_int size) {
    return PremiereSoftphoneJNI.getLastSignalLevelCSVCapture(SWIGTYPE_p_int.getCPtr(size));
  }

  public static String dumpCallStats() {
    return PremiereSoftphoneJNI.dumpCallStats();
  }

  public static void dumpDolbyDeviceList() {
    PremiereSoftphoneJNI.dumpDolbyDeviceList();
  }

  public static void pauseDolbyAudio() {
    PremiereSoftphoneJNI.pauseDolbyAudio();
  }

  public static void resumeDolbyAudio() {
    PremiereSoftphoneJNI.resumeDolbyAudio();
  }

  /**
   * Like the other pause and resume pairs here, these keep no state in Java. Whether pausing twice
   * or resuming without a pause is harmless is decided entirely in native code.
   */
  public static void pauseAudioPJSIP() {
    PremiereSoftphoneJNI.pauseAudioPJSIP();
  }

  public static void resumeAudioPJSIP() {
    PremiereSoftphoneJNI.resumeAudioPJSIP();
  }

}
