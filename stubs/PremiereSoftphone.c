/* Stand-in for the native softphone engine that Premiere.Softphone.SWIG.PremiereSoftphoneJNI binds
 * to. There is no SIP, media, Dolby voice or tunnel here: the engine keeps plain state in memory,
 * answers from that state and its inputs, and calls back into Java synchronously, in the calling
 * thread, through PremiereSoftphoneJNI's SwigDirector_* methods. */
#define _GNU_SOURCE
#include <ctype.h>
#include <jni.h>
#include <stdarg.h>
#include <stdbool.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define J(name) Java_Premiere_Softphone_SWIG_PremiereSoftphoneJNI_##name
#define P(ptr) ((void *)(intptr_t)(ptr))
#define ADDR(ptr) ((jlong)(intptr_t)(ptr))

enum {
  SP_SUCCESS = 0, SP_ERROR_NOT_SUPPORTED = -1, SP_ERROR_PLAYER_NOT_READY = -2, SP_ERROR_INVALID_URI = -3,
  SP_ERROR_INVALID_FILENAME = -4, SP_ERROR_NOT_RECORDING = -5, SP_ERROR_OS_ERROR = -6, SP_ERROR_DOLBY_ERROR = -7,
  SP_ERROR_SOFTPHONE_ALREADY_INITIALIZED = -8, SP_ERROR_SOFTPHONE_NOT_INITIALIZED = -9,
  SP_ERROR_INVALID_ARGUMENT = -10, SP_ERROR_CALLINPROGRESS = -11, SP_ERROR_NOCALLINPROGRESS = -12
};
enum {
  CALLSTATE_CALLING = 1, CALLSTATE_CONNECTING = 2, CALLSTATE_ANSWERED = 4, CALLSTATE_ANSWERED_TUNNELED_REASON_FORCED = 8,
  CALLSTATE_ANSWERED_TUNNELED_REASON_RTPFAIL = 16, CALLSTATE_ANSWERED_TUNNELED_REASON_PINGFAIL = 32,
  CALLSTATE_ANSWERED_TUNNELED_REASON_BYEFAIL = 64, CALLSTATE_DISCONNECTED = 128, CALLSTATE_DISCONNECTED_WILL_TRY_5060 = 256,
  CALLSTATE_DISCONNECTED_WILL_TRY_5070 = 512, CALLSTATE_DISCONNECTED_WILL_TRY_TUNNEL = 1024
};
/* Values of the Java enums, which number their constants in declaration order. */
enum { MEDIASTATUS_NONE = 0, MEDIASTATUS_ACTIVE = 1 };
enum { RECORDING_STOPPED = 0, RECORDING_PAUSED = 1, RECORDING_STARTED = 2 };
enum { RECORDING_WAV = 0, RECORDING_MP3 = 1 };
enum { AUDIO_ROUTE_UNKNOWN, AUDIO_ROUTE_DEFAULT, AUDIO_ROUTE_SPEAKER, AUDIO_ROUTE_EARPIECE, AUDIO_ROUTE_BLUETOOTH };
enum { TRUNK_QUALITY_ALARM_TYPE_NETWORK_UP = 3, TRUNK_QUALITY_ALARM_SEVERITY_GREEN = 0, TCM_FORCETUNNEL = 1 };
enum { DEFAULT_CLOCK = 16000, LOG_INFO = 3 };

static const struct { int code; const char *text; } errors[] = {
  { SP_SUCCESS, "success" },
  { SP_ERROR_NOT_SUPPORTED, "not supported" },
  { SP_ERROR_PLAYER_NOT_READY, "player not ready" },
  { SP_ERROR_INVALID_URI, "invalid URI" },
  { SP_ERROR_INVALID_FILENAME, "invalid file name" },
  { SP_ERROR_NOT_RECORDING, "not recording" },
  { SP_ERROR_OS_ERROR, "operating system error" },
  { SP_ERROR_DOLBY_ERROR, "Dolby voice error" },
  { SP_ERROR_SOFTPHONE_ALREADY_INITIALIZED, "softphone already initialized" },
  { SP_ERROR_SOFTPHONE_NOT_INITIALIZED, "softphone not initialized" },
  { SP_ERROR_INVALID_ARGUMENT, "invalid argument" },
  { SP_ERROR_CALLINPROGRESS, "a call is in progress" },
  { SP_ERROR_NOCALLINPROGRESS, "no call in progress" },
};
static const char *keepalive_names[] = { "none", "OPTIONS pings", "CRLF" };

typedef struct { double min, max, avg, dev, last; } rtcp_math;
typedef struct { rtcp_math jitter; double rf, mos; int packetLoss; } rtcp_stat;
typedef struct { bool wideBand; rtcp_stat upStream, downStream; double rmax; rtcp_math rtt; } call_stats;
typedef struct { int alarmType, alarmSeverity; } trunk_alarm;
typedef struct { int record, playback; } buffer_parms;
typedef struct { int jbInit, jbMax, jbMinPre, jbMaxPre; } jitter_parms;
typedef struct { buffer_parms bufferParms; jitter_parms jitterParms; } extended_parms;
typedef struct { char *proxyName; int proxyPort; char *proxyUserName, *proxyUserPasswd; } proxy_info;
typedef struct { char *deviceName; int inputChannels, outputChannels; } snd_device;
/* The native side of a SoftphoneCallback or TestCallback: the Java object it calls back. */
typedef struct { jobject self; bool weak; } director;
typedef struct { char *uri, *codecs; } call;

/* The stand-in sound device table: a microphone and a speaker. */
#define NUM_DEVICES 2
static snd_device devices[NUM_DEVICES];

static jclass jni_class;
enum { UP_MEDIA, UP_CALL, UP_LOG, UP_ERROR, UP_RECORDING, UP_ALARM, UP_QUALITY, UP_LEVEL, UP_CAPTURE, NUM_UPCALLS };
static const char *upcall_names[NUM_UPCALLS][2] = {
  { "SwigDirector_SoftphoneCallback_mediaStateCB", "(LPremiere/Softphone/SWIG/SoftphoneCallback;I)V" },
  { "SwigDirector_SoftphoneCallback_callStateCB", "(LPremiere/Softphone/SWIG/SoftphoneCallback;I)V" },
  { "SwigDirector_SoftphoneCallback_logCB", "(LPremiere/Softphone/SWIG/SoftphoneCallback;ILjava/lang/String;)V" },
  { "SwigDirector_SoftphoneCallback_errorCB", "(LPremiere/Softphone/SWIG/SoftphoneCallback;ILjava/lang/String;)V" },
  { "SwigDirector_SoftphoneCallback_recordingCB", "(LPremiere/Softphone/SWIG/SoftphoneCallback;I)V" },
  { "SwigDirector_SoftphoneCallback_trunkQualityAlarmCB", "(LPremiere/Softphone/SWIG/SoftphoneCallback;J)V" },
  { "SwigDirector_SoftphoneCallback_callQualityCB", "(LPremiere/Softphone/SWIG/SoftphoneCallback;Ljava/lang/String;)V" },
  { "SwigDirector_SoftphoneCallback_signalLevelCB", "(LPremiere/Softphone/SWIG/SoftphoneCallback;Ljava/lang/String;)V" },
  { "SwigDirector_TestCallback_signalLevelCaptureCB", "(LPremiere/Softphone/SWIG/TestCallback;Z)V" },
};
static jmethodID upcalls[NUM_UPCALLS];
static director *callback, *test_callback;
static call *calls;
static int ncalls;
/* The Android audio device: the bdIMADpj instance while the client was started for Android. */
static jclass audio_class;
static jobject audio_device;

static struct {
  bool initialized, log_stdout;
  float mic_volume, speaker_volume;
  int analog_mic_volume, analog_speaker_volume;
  bool analog_mic_mute, analog_speaker_mute;
  int device_in, device_out;
  bool null_device;
  int output_route, input_route;
  FILE *recording;
  bool recording_paused;
  bool level_cb, disconnected_levels;
  char *csv;
  bool audio_paused, pjsip_paused, dolby_paused, dolby_logging;
  int dolby_log_level;
  char *dolby_dump;
  int proxy_type, proxy_port;
  char *proxy_host, *proxy_user, *proxy_password;
} st;

static void reset_state(void)
{
  free(st.csv);
  free(st.dolby_dump);
  free(st.proxy_host);
  free(st.proxy_user);
  free(st.proxy_password);
  memset(&st, 0, sizeof st);
  st.mic_volume = st.speaker_volume = 1.0f;
  st.analog_mic_volume = st.analog_speaker_volume = 100;
  st.device_in = 0;
  st.device_out = 1;
  st.output_route = st.input_route = AUDIO_ROUTE_DEFAULT;
}

/* A malloc'd copy of a Java string; null gives "". */
static char *copy(JNIEnv *env, jstring s)
{
  if (s == NULL)
    return strdup("");
  const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
  char *result = strdup(chars);
  (*env)->ReleaseStringUTFChars(env, s, chars);
  return result;
}

/* The Java object of a director, or NULL when it is gone or a Java exception is pending. */
static jobject target(JNIEnv *env, director *d)
{
  if (d == NULL || d->self == NULL || (*env)->ExceptionCheck(env))
    return NULL;
  return (*env)->NewLocalRef(env, d->self);
}

static void cb_int(JNIEnv *env, int upcall, jint value)
{
  jobject self = target(env, callback);
  if (self == NULL)
    return;
  (*env)->CallStaticVoidMethod(env, jni_class, upcalls[upcall], self, value);
  (*env)->DeleteLocalRef(env, self);
}

/* logCB and errorCB take a code and a text; callQualityCB and signalLevelCB the text alone. */
static void cb_text(JNIEnv *env, int upcall, jint code, const char *text)
{
  jobject self = target(env, callback);
  if (self == NULL)
    return;
  jstring s = (*env)->NewStringUTF(env, text);
  if (upcall == UP_LOG || upcall == UP_ERROR)
    (*env)->CallStaticVoidMethod(env, jni_class, upcalls[upcall], self, code, s);
  else
    (*env)->CallStaticVoidMethod(env, jni_class, upcalls[upcall], self, s);
  (*env)->DeleteLocalRef(env, s);
  (*env)->DeleteLocalRef(env, self);
}

static void cb_capture(JNIEnv *env, bool capturing)
{
  jobject self = target(env, test_callback);
  if (self == NULL)
    return;
  (*env)->CallStaticVoidMethod(env, jni_class, upcalls[UP_CAPTURE], self, (jboolean)capturing);
  (*env)->DeleteLocalRef(env, self);
}

static void log_line(JNIEnv *env, const char *format, ...)
{
  char *text;
  va_list args;
  va_start(args, format);
  if (vasprintf(&text, format, args) < 0)
    text = NULL;
  va_end(args);
  if (text == NULL)
    return;
  if (st.log_stdout) {
    printf("%s\n", text);
    fflush(stdout);
  }
  cb_text(env, UP_LOG, LOG_INFO, text);
  free(text);
}

/* ---- structs: new_X returns a zeroed struct, delete_X frees it, fields are read and written in place ---- */

#define NEW_DELETE(JS, T) \
  JNIEXPORT jlong JNICALL J(new_1##JS)(JNIEnv *env, jclass cls) { return ADDR(calloc(1, sizeof(T))); } \
  JNIEXPORT void JNICALL J(delete_1##JS)(JNIEnv *env, jclass cls, jlong p) { free(P(p)); }
#define FIELD(JS, T, F, JT) \
  JNIEXPORT void JNICALL J(JS##_1##F##_1set)(JNIEnv *env, jclass cls, jlong p, jobject o, JT v) { ((T *)P(p))->F = v; } \
  JNIEXPORT JT JNICALL J(JS##_1##F##_1get)(JNIEnv *env, jclass cls, jlong p, jobject o) { return ((T *)P(p))->F; }
/* A struct-valued field: the setter copies the value in, the getter points into the parent. */
#define STRUCT_FIELD(JS, T, F, FT) \
  JNIEXPORT void JNICALL J(JS##_1##F##_1set)(JNIEnv *env, jclass cls, jlong p, jobject o, jlong v, jobject vo) \
  { if (v) ((T *)P(p))->F = *(FT *)P(v); } \
  JNIEXPORT jlong JNICALL J(JS##_1##F##_1get)(JNIEnv *env, jclass cls, jlong p, jobject o) { return ADDR(&((T *)P(p))->F); }
/* A string field: the setter stores a copy. */
#define STRING_FIELD(JS, T, F) \
  JNIEXPORT void JNICALL J(JS##_1##F##_1set)(JNIEnv *env, jclass cls, jlong p, jobject o, jstring v) \
  { T *s = P(p); free(s->F); s->F = v ? copy(env, v) : NULL; } \
  JNIEXPORT jstring JNICALL J(JS##_1##F##_1get)(JNIEnv *env, jclass cls, jlong p, jobject o) \
  { T *s = P(p); return s->F ? (*env)->NewStringUTF(env, s->F) : NULL; }

NEW_DELETE(softphone_1rtcp_1math, rtcp_math)
FIELD(softphone_1rtcp_1math, rtcp_math, min, jdouble)
FIELD(softphone_1rtcp_1math, rtcp_math, max, jdouble)
FIELD(softphone_1rtcp_1math, rtcp_math, avg, jdouble)
FIELD(softphone_1rtcp_1math, rtcp_math, dev, jdouble)
FIELD(softphone_1rtcp_1math, rtcp_math, last, jdouble)
NEW_DELETE(softphone_1rtcp_1stat, rtcp_stat)
STRUCT_FIELD(softphone_1rtcp_1stat, rtcp_stat, jitter, rtcp_math)
FIELD(softphone_1rtcp_1stat, rtcp_stat, rf, jdouble)
FIELD(softphone_1rtcp_1stat, rtcp_stat, mos, jdouble)
FIELD(softphone_1rtcp_1stat, rtcp_stat, packetLoss, jint)
NEW_DELETE(softphone_1call_1stats, call_stats)
FIELD(softphone_1call_1stats, call_stats, wideBand, jboolean)
STRUCT_FIELD(softphone_1call_1stats, call_stats, upStream, rtcp_stat)
STRUCT_FIELD(softphone_1call_1stats, call_stats, downStream, rtcp_stat)
FIELD(softphone_1call_1stats, call_stats, rmax, jdouble)
STRUCT_FIELD(softphone_1call_1stats, call_stats, rtt, rtcp_math)
NEW_DELETE(softphone_1trunk_1quality_1alarm, trunk_alarm)
FIELD(softphone_1trunk_1quality_1alarm, trunk_alarm, alarmType, jint)
FIELD(softphone_1trunk_1quality_1alarm, trunk_alarm, alarmSeverity, jint)
NEW_DELETE(AudioBufferParms, buffer_parms)
FIELD(AudioBufferParms, buffer_parms, record, jint)
FIELD(AudioBufferParms, buffer_parms, playback, jint)
NEW_DELETE(JitterParms, jitter_parms)
FIELD(JitterParms, jitter_parms, jbInit, jint)
FIELD(JitterParms, jitter_parms, jbMax, jint)
FIELD(JitterParms, jitter_parms, jbMinPre, jint)
FIELD(JitterParms, jitter_parms, jbMaxPre, jint)
NEW_DELETE(SoftphoneExtendedParms, extended_parms)
STRUCT_FIELD(SoftphoneExtendedParms, extended_parms, bufferParms, buffer_parms)
STRUCT_FIELD(SoftphoneExtendedParms, extended_parms, jitterParms, jitter_parms)
STRING_FIELD(SystemHttpProxyInfo, proxy_info, proxyName)
FIELD(SystemHttpProxyInfo, proxy_info, proxyPort, jint)
STRING_FIELD(SystemHttpProxyInfo, proxy_info, proxyUserName)
STRING_FIELD(SystemHttpProxyInfo, proxy_info, proxyUserPasswd)
STRING_FIELD(SndDeviceParms, snd_device, deviceName)
FIELD(SndDeviceParms, snd_device, inputChannels, jint)
FIELD(SndDeviceParms, snd_device, outputChannels, jint)

JNIEXPORT jlong JNICALL J(new_1SystemHttpProxyInfo)(JNIEnv *env, jclass cls) { return ADDR(calloc(1, sizeof(proxy_info))); }
JNIEXPORT void JNICALL J(delete_1SystemHttpProxyInfo)(JNIEnv *env, jclass cls, jlong p)
{
  proxy_info *s = P(p);
  free(s->proxyName);
  free(s->proxyUserName);
  free(s->proxyUserPasswd);
  free(s);
}
JNIEXPORT jlong JNICALL J(new_1SndDeviceParms)(JNIEnv *env, jclass cls) { return ADDR(calloc(1, sizeof(snd_device))); }
JNIEXPORT void JNICALL J(delete_1SndDeviceParms)(JNIEnv *env, jclass cls, jlong p)
{
  snd_device *s = P(p);
  free(s->deviceName);
  free(s);
}

/* ---- callbacks: the director objects and the C++ base class's empty virtual methods ---- */

static void drop_ref(JNIEnv *env, director *d)
{
  if (d->weak)
    (*env)->DeleteWeakGlobalRef(env, d->self);
  else
    (*env)->DeleteGlobalRef(env, d->self);
  d->self = NULL;
}

static void director_connect(JNIEnv *env, jobject obj, jlong cptr, jboolean weak_global)
{
  director *d = P(cptr);
  d->weak = weak_global;
  d->self = weak_global ? (*env)->NewWeakGlobalRef(env, obj) : (*env)->NewGlobalRef(env, obj);
}

/* Java taking ownership holds the object weakly; native ownership keeps it strongly. */
static void change_ownership(JNIEnv *env, jobject obj, jlong cptr, jboolean take_or_release)
{
  director *d = P(cptr);
  if (d == NULL || d->weak == (bool)take_or_release)
    return;
  drop_ref(env, d);
  director_connect(env, obj, cptr, take_or_release);
}

static void delete_director(JNIEnv *env, jlong p)
{
  director *d = P(p);
  if (d == callback)
    callback = NULL;
  if (d == test_callback)
    test_callback = NULL;
  if (d->self)
    drop_ref(env, d);
  free(d);
}

#define DIRECTOR(CLASS) \
  JNIEXPORT jlong JNICALL J(new_1##CLASS)(JNIEnv *env, jclass cls) { return ADDR(calloc(1, sizeof(director))); } \
  JNIEXPORT void JNICALL J(delete_1##CLASS)(JNIEnv *env, jclass cls, jlong p) { delete_director(env, p); } \
  JNIEXPORT void JNICALL J(CLASS##_1director_1connect)(JNIEnv *env, jclass cls, jobject obj, jlong cptr, jboolean mem_own, \
      jboolean weak_global) { director_connect(env, obj, cptr, weak_global); } \
  JNIEXPORT void JNICALL J(CLASS##_1change_1ownership)(JNIEnv *env, jclass cls, jobject obj, jlong cptr, jboolean take_or_release) \
  { change_ownership(env, obj, cptr, take_or_release); }
DIRECTOR(SoftphoneCallback)
DIRECTOR(TestCallback)

#define BASE_METHOD(CLASS, NAME, ...) \
  JNIEXPORT void JNICALL J(CLASS##_1##NAME)(JNIEnv *env, jclass cls, jlong p, jobject o, __VA_ARGS__) {} \
  JNIEXPORT void JNICALL J(CLASS##_1##NAME##SwigExplicit##CLASS)(JNIEnv *env, jclass cls, jlong p, jobject o, __VA_ARGS__) {}
BASE_METHOD(SoftphoneCallback, mediaStateCB, jint a)
BASE_METHOD(SoftphoneCallback, callStateCB, jint a)
BASE_METHOD(SoftphoneCallback, logCB, jint a, jstring b)
BASE_METHOD(SoftphoneCallback, errorCB, jint a, jstring b)
BASE_METHOD(SoftphoneCallback, recordingCB, jint a)
BASE_METHOD(SoftphoneCallback, trunkQualityAlarmCB, jlong a, jobject b)
BASE_METHOD(SoftphoneCallback, callQualityCB, jstring a)
BASE_METHOD(SoftphoneCallback, signalLevelCB, jstring a)
BASE_METHOD(TestCallback, signalLevelCaptureCB, jboolean a)

JNIEXPORT void JNICALL J(setCallBack)(JNIEnv *env, jclass cls, jlong p, jobject o) { callback = P(p); }
JNIEXPORT void JNICALL J(clearCallback)(JNIEnv *env, jclass cls) { callback = NULL; }
JNIEXPORT void JNICALL J(setTestCallback)(JNIEnv *env, jclass cls, jlong p, jobject o) { test_callback = P(p); }

JNIEXPORT void JNICALL J(swig_1module_1init)(JNIEnv *env, jclass cls)
{
  jni_class = (*env)->NewGlobalRef(env, cls);
  for (int i = 0; i < NUM_UPCALLS; i++)
    upcalls[i] = (*env)->GetStaticMethodID(env, cls, upcall_names[i][0], upcall_names[i][1]);
  devices[0] = (snd_device){ strdup("Stand-in microphone"), 1, 0 };
  devices[1] = (snd_device){ strdup("Stand-in speaker"), 0, 2 };
  reset_state();
}

/* ---- constants ---- */

#define INT_CONSTANT(JNAME, VALUE) JNIEXPORT jint JNICALL J(JNAME)(JNIEnv *env, jclass cls) { return VALUE; }
#define STRING_CONSTANT(JNAME, VALUE) JNIEXPORT jstring JNICALL J(JNAME)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, VALUE); }
INT_CONSTANT(SP_1SUCCESS_1get, SP_SUCCESS)
INT_CONSTANT(SP_1ERROR_1NOT_1SUPPORTED_1get, SP_ERROR_NOT_SUPPORTED)
INT_CONSTANT(SP_1ERROR_1PLAYER_1NOT_1READY_1get, SP_ERROR_PLAYER_NOT_READY)
INT_CONSTANT(SP_1ERROR_1INVALID_1URI_1get, SP_ERROR_INVALID_URI)
INT_CONSTANT(SP_1ERROR_1INVALID_1FILENAME_1get, SP_ERROR_INVALID_FILENAME)
INT_CONSTANT(SP_1ERROR_1NOT_1RECORDING_1get, SP_ERROR_NOT_RECORDING)
INT_CONSTANT(SP_1ERROR_1OS_1ERROR_1get, SP_ERROR_OS_ERROR)
INT_CONSTANT(SP_1ERROR_1DOLBY_1ERROR_1get, SP_ERROR_DOLBY_ERROR)
INT_CONSTANT(SP_1ERROR_1SOFTPHONE_1ALREADY_1INITIALIZED_1get, SP_ERROR_SOFTPHONE_ALREADY_INITIALIZED)
INT_CONSTANT(SP_1ERROR_1SOFTPHONE_1NOT_1INITIALIZED_1get, SP_ERROR_SOFTPHONE_NOT_INITIALIZED)
INT_CONSTANT(SP_1ERROR_1INVALID_1ARGUMENT_1get, SP_ERROR_INVALID_ARGUMENT)
INT_CONSTANT(SP_1ERROR_1CALLINPROGRESS_1get, SP_ERROR_CALLINPROGRESS)
INT_CONSTANT(SP_1ERROR_1NOCALLINPROGRESS_1get, SP_ERROR_NOCALLINPROGRESS)
INT_CONSTANT(CALLSTATE_1CALLING_1get, CALLSTATE_CALLING)
INT_CONSTANT(CALLSTATE_1CONNECTING_1get, CALLSTATE_CONNECTING)
INT_CONSTANT(CALLSTATE_1ANSWERED_1get, CALLSTATE_ANSWERED)
INT_CONSTANT(CALLSTATE_1ANSWERED_1TUNNELED_1REASON_1FORCED_1get, CALLSTATE_ANSWERED_TUNNELED_REASON_FORCED)
INT_CONSTANT(CALLSTATE_1ANSWERED_1TUNNELED_1REASON_1RTPFAIL_1get, CALLSTATE_ANSWERED_TUNNELED_REASON_RTPFAIL)
INT_CONSTANT(CALLSTATE_1ANSWERED_1TUNNELED_1REASON_1PINGFAIL_1get, CALLSTATE_ANSWERED_TUNNELED_REASON_PINGFAIL)
INT_CONSTANT(CALLSTATE_1ANSWERED_1TUNNELED_1REASON_1BYEFAIL_1get, CALLSTATE_ANSWERED_TUNNELED_REASON_BYEFAIL)
INT_CONSTANT(CALLSTATE_1DISCONNECTED_1get, CALLSTATE_DISCONNECTED)
INT_CONSTANT(CALLSTATE_1DISCONNECTED_1WILL_1TRY_15060_1get, CALLSTATE_DISCONNECTED_WILL_TRY_5060)
INT_CONSTANT(CALLSTATE_1DISCONNECTED_1WILL_1TRY_15070_1get, CALLSTATE_DISCONNECTED_WILL_TRY_5070)
INT_CONSTANT(CALLSTATE_1DISCONNECTED_1WILL_1TRY_1TUNNEL_1get, CALLSTATE_DISCONNECTED_WILL_TRY_TUNNEL)
INT_CONSTANT(RECORDING_1WAV_1get, RECORDING_WAV)
INT_CONSTANT(RECORDING_1MP3_1get, RECORDING_MP3)
INT_CONSTANT(DEFAULT_1UDP_1PORT_1get, 5060)
INT_CONSTANT(DEFAULT_1CLOCK_1get, DEFAULT_CLOCK)
INT_CONSTANT(LAB_1DEFAULT_1LOGLEVEL_1get, 5)
INT_CONSTANT(PROD_1DEFAULT_1LOGLEVEL_1get, 3)
INT_CONSTANT(LAB_1DEFAULT_1TUNNEL_1TSC_1PORT_1get, 443)
INT_CONSTANT(PROD_1DEFAULT_1TUNNEL_1TSC_1PORT_1get, 443)
STRING_CONSTANT(LAB_1DEFAULT_1TUNNEL_1TSC_1get, "localhost")
STRING_CONSTANT(PROD_1DEFAULT_1TUNNEL_1TSC_1get, "localhost")
STRING_CONSTANT(LAB_1DEFAULT_1TUNNEL_1TSC_1TRANSPORT_1get, "tls")
STRING_CONSTANT(PROD_1DEFAULT_1TUNNEL_1TSC_1TRANSPORT_1get, "tls")
/* The stand-in has no key material: every encrypted default is empty. */
STRING_CONSTANT(SIPS_1DEFAULT_1ENCRYPTED_1CERT_1get, "")
STRING_CONSTANT(SIPS_1DEFAULT_1ENCRYPTED_1KEY_1get, "")
STRING_CONSTANT(LAB_1DEFAULT_1ENCRYPTED_1TSC_1KEY_1get, "")
STRING_CONSTANT(PROD_1DEFAULT_1ENCRYPTED_1TSC_1KEY_1get, "")
STRING_CONSTANT(LAB_1DEFAULT_1ENCRYPTED_1TSC_1CERT_1get, "")
STRING_CONSTANT(PROD_1DEFAULT_1ENCRYPTED_1TSC_1CERT_1get, "")
STRING_CONSTANT(ENCRYPTION_1KEY_1get, "")
STRING_CONSTANT(getReleaseId, "stand-in softphone engine 1.0 (no SIP, media, Dolby voice or tunnel)")

JNIEXPORT jstring JNICALL J(getErrorStr)(JNIEnv *env, jclass cls, jint code)
{
  char unknown[48];
  for (size_t i = 0; i < sizeof errors / sizeof errors[0]; i++)
    if (errors[i].code == code)
      return (*env)->NewStringUTF(env, errors[i].text);
  snprintf(unknown, sizeof unknown, "unknown error code %d", (int)code);
  return (*env)->NewStringUTF(env, unknown);
}

/* ---- the client ---- */

static void end_call(JNIEnv *env);

/* Calls one of bdIMADpj's static methods, which take and return an int or nothing. */
static jint audio_device_call(JNIEnv *env, const char *method, const char *signature, jint arg)
{
  if ((*env)->ExceptionCheck(env))
    return 0;
  jmethodID m = (*env)->GetStaticMethodID(env, audio_class, method, signature);
  if (strcmp(signature, "()V") == 0) {
    (*env)->CallStaticVoidMethod(env, audio_class, m);
    return 0;
  }
  return (*env)->CallStaticIntMethod(env, audio_class, m, arg);
}

static int start_client(JNIEnv *env, jstring server, jstring from, jstring user_agent, jint log_stdout, const char *extra)
{
  if (st.initialized)
    return SP_ERROR_SOFTPHONE_ALREADY_INITIALIZED;
  st.initialized = true;
  st.log_stdout = log_stdout != 0;
  char *a = copy(env, server), *b = copy(env, from), *c = copy(env, user_agent);
  log_line(env, "client started: server=%s from=%s userAgent=%s%s", a, b, c, extra);
  free(a);
  free(b);
  free(c);
  return SP_SUCCESS;
}

static void destroy_client(JNIEnv *env)
{
  if (!st.initialized)
    return;
  while (ncalls > 0)
    end_call(env);
  if (audio_device) {
    jmethodID release = (*env)->GetMethodID(env, audio_class, "release", "()V");
    (*env)->CallVoidMethod(env, audio_device, release);
    (*env)->DeleteGlobalRef(env, audio_device);
    (*env)->DeleteGlobalRef(env, audio_class);
    audio_device = NULL;
  }
  reset_state();
}

JNIEXPORT jint JNICALL J(initClientFromConfig)(JNIEnv *env, jclass cls, jstring server, jstring from, jstring user_agent, jint log_stdout,
    jlong a5, jlong a6, jlong a7, jlong a8, jlong a9, jlong a10, jlong a11, jlong a12, jlong a13, jlong a14)
{
  return start_client(env, server, from, user_agent, log_stdout, "");
}

JNIEXPORT jint JNICALL J(initClientFromConfigNoCallbacks)(JNIEnv *env, jclass cls, jstring server, jstring from, jstring user_agent, jint log_stdout)
{
  return start_client(env, server, from, user_agent, log_stdout, "");
}

/* The audio device of an Android client is bdIMADpj, created with the app's context. */
JNIEXPORT jint JNICALL J(initClientFromConfigAndroid)(JNIEnv *env, jclass cls, jstring server, jstring from, jstring user_agent,
    jint log_stdout, jobject context)
{
  int rc = start_client(env, server, from, user_agent, log_stdout, " audio device=bdIMADpj");
  if (rc != SP_SUCCESS || context == NULL)
    return rc;
  jclass c = (*env)->FindClass(env, "com/brarolor/bdIMADpj");
  jobject device = NULL;
  if (c != NULL) {
    jmethodID create = (*env)->GetStaticMethodID(env, c, "create", "(Landroid/content/Context;)Lcom/brarolor/bdIMADpj;");
    device = (*env)->CallStaticObjectMethod(env, c, create, context);
  }
  if ((*env)->ExceptionCheck(env) || device == NULL) {
    reset_state();
    return SP_ERROR_OS_ERROR;
  }
  audio_class = (*env)->NewGlobalRef(env, c);
  audio_device = (*env)->NewGlobalRef(env, device);
  return SP_SUCCESS;
}

JNIEXPORT void JNICALL J(defaultExtendedParms)(JNIEnv *env, jclass cls, jlong p, jobject o)
{
  *(extended_parms *)P(p) = (extended_parms){ { 40, 40 }, { 60, 500, 40, 200 } };
}

JNIEXPORT jint JNICALL J(initClientFromConfigExtended)(JNIEnv *env, jclass cls, jstring server, jstring from, jstring user_agent, jint log_stdout,
    jlong ext, jobject ext_, jlong a6, jlong a7, jlong a8, jlong a9, jlong a10, jlong a11, jlong a12, jlong a13, jlong a14, jlong a15)
{
  extended_parms e = { { 0 } };
  char extra[160];
  if (ext)
    e = *(extended_parms *)P(ext);
  else
    J(defaultExtendedParms)(env, cls, ADDR(&e), NULL);
  snprintf(extra, sizeof extra, " buffers: record=%d playback=%d jitter: init=%d max=%d minPre=%d maxPre=%d", e.bufferParms.record,
      e.bufferParms.playback, e.jitterParms.jbInit, e.jitterParms.jbMax, e.jitterParms.jbMinPre, e.jitterParms.jbMaxPre);
  return start_client(env, server, from, user_agent, log_stdout, extra);
}

JNIEXPORT void JNICALL J(destroyClient)(JNIEnv *env, jclass cls) { destroy_client(env); }
JNIEXPORT void JNICALL J(destroyClient2)(JNIEnv *env, jclass cls) { destroy_client(env); }

/* ---- calls ---- */

static bool first_codec_is(const call *c, const char *name)
{
  size_t n = strlen(name);
  return strncmp(c->codecs, name, n) == 0 && (c->codecs[n] == '\0' || c->codecs[n] == ',');
}

static void fill_stats(const call *c, call_stats *s)
{
  memset(s, 0, sizeof *s);
  s->wideBand = !first_codec_is(c, "PCMU") && !first_codec_is(c, "PCMA") && !first_codec_is(c, "G729");
}

static char *stats_text(const call *c)
{
  call_stats s;
  char *text;
  fill_stats(c, &s);
  if (asprintf(&text, "uri=%s codecs=%s wideBand=%d rmax=%.1f rtt=%.1f"
          " up: packetLoss=%d jitter=%.1f mos=%.1f rf=%.1f down: packetLoss=%d jitter=%.1f mos=%.1f rf=%.1f",
          c->uri, c->codecs, s.wideBand, s.rmax, s.rtt.avg, s.upStream.packetLoss, s.upStream.jitter.avg, s.upStream.mos,
          s.upStream.rf, s.downStream.packetLoss, s.downStream.jitter.avg, s.downStream.mos, s.downStream.rf) < 0)
    return strdup("");
  return text;
}

static int check_dial(JNIEnv *env, const char *uri)
{
  if (!st.initialized)
    return SP_ERROR_SOFTPHONE_NOT_INITIALIZED;
  size_t scheme = strncmp(uri, "sip:", 4) == 0 ? 4 : strncmp(uri, "sips:", 5) == 0 ? 5 : 0;
  if (scheme == 0 || uri[scheme] == '\0') {
    cb_text(env, UP_ERROR, SP_ERROR_INVALID_URI, uri);
    return SP_ERROR_INVALID_URI;
  }
  return ncalls > 0 ? SP_ERROR_CALLINPROGRESS : SP_SUCCESS;
}

static void place_call(JNIEnv *env, const char *uri, const char *codecs, bool tunneled)
{
  calls = realloc(calls, (ncalls + 1) * sizeof *calls);
  calls[ncalls++] = (call){ strdup(uri), strdup(codecs) };
  cb_int(env, UP_CALL, CALLSTATE_CALLING);
  cb_int(env, UP_CALL, CALLSTATE_CONNECTING);
  cb_int(env, UP_CALL, tunneled ? CALLSTATE_ANSWERED_TUNNELED_REASON_FORCED : CALLSTATE_ANSWERED);
  if (audio_device)
    audio_device_call(env, "bdIMADpj_start", "(I)I", 3); /* communication mode */
  cb_int(env, UP_MEDIA, MEDIASTATUS_ACTIVE);
  jobject self = target(env, callback);
  if (self != NULL) {
    /* The Java side wraps the alarm as its own and frees it. */
    trunk_alarm *alarm = malloc(sizeof *alarm);
    *alarm = (trunk_alarm){ TRUNK_QUALITY_ALARM_TYPE_NETWORK_UP, TRUNK_QUALITY_ALARM_SEVERITY_GREEN };
    (*env)->CallStaticVoidMethod(env, jni_class, upcalls[UP_ALARM], self, ADDR(alarm));
    (*env)->DeleteLocalRef(env, self);
  }
}

static int stop_recording(JNIEnv *env)
{
  if (st.recording == NULL)
    return SP_ERROR_NOT_RECORDING;
  fclose(st.recording);
  st.recording = NULL;
  st.recording_paused = false;
  cb_int(env, UP_RECORDING, RECORDING_STOPPED);
  return SP_SUCCESS;
}

/* Ends the newest call. */
static void end_call(JNIEnv *env)
{
  call *c = &calls[ncalls - 1];
  stop_recording(env);
  char *text = stats_text(c);
  cb_text(env, UP_QUALITY, 0, text);
  free(text);
  cb_int(env, UP_MEDIA, MEDIASTATUS_NONE);
  c = &calls[--ncalls];
  free(c->uri);
  free(c->codecs);
  if (audio_device && ncalls == 0)
    audio_device_call(env, "bdIMADpj_stop", "()V", 0);
  cb_int(env, UP_CALL, CALLSTATE_DISCONNECTED);
}

JNIEXPORT jint JNICALL J(doDialout)(JNIEnv *env, jclass cls, jstring juri, jstring jfrom, jobjectArray jcodecs, jint num_codecs,
    jint keepalive, jint keepalive_seconds, jint tunnel_mode)
{
  char *uri = copy(env, juri);
  int rc = check_dial(env, uri);
  if (rc == SP_SUCCESS && (num_codecs < 0 || num_codecs > (jcodecs ? (*env)->GetArrayLength(env, jcodecs) : 0)))
    rc = SP_ERROR_INVALID_ARGUMENT;
  if (rc == SP_SUCCESS) {
    char *codecs = strdup(num_codecs ? "" : "PCMU"), *from = copy(env, jfrom), *proxy = strdup("");
    for (int i = 0; i < num_codecs; i++) {
      jstring element = (*env)->GetObjectArrayElement(env, jcodecs, i);
      char *codec = copy(env, element);
      (*env)->DeleteLocalRef(env, element);
      codecs = realloc(codecs, strlen(codecs) + strlen(codec) + 2);
      strcat(strcat(codecs, i ? "," : ""), codec);
      free(codec);
    }
    if (st.proxy_host && *st.proxy_host) {
      free(proxy);
      if (asprintf(&proxy, " proxy=%s:%d (type %d)", st.proxy_host, st.proxy_port, st.proxy_type) < 0)
        proxy = strdup("");
    }
    log_line(env, "dialing %s from %s codecs=%s keepalive=%s every %ds%s", uri, from, codecs,
        keepalive >= 0 && keepalive < 3 ? keepalive_names[keepalive] : "unknown", (int)keepalive_seconds, proxy);
    place_call(env, uri, codecs, tunnel_mode == TCM_FORCETUNNEL);
    free(codecs);
    free(from);
    free(proxy);
  }
  free(uri);
  return rc;
}

JNIEXPORT jint JNICALL J(startTunnelTest)(JNIEnv *env, jclass cls, jint n, jstring juri, jstring jfrom, jboolean g722)
{
  char *uri = copy(env, juri);
  int rc = check_dial(env, uri);
  if (rc == SP_SUCCESS && n < 1)
    rc = SP_ERROR_INVALID_ARGUMENT;
  for (int i = 0; rc == SP_SUCCESS && i < n; i++) {
    log_line(env, "tunnel test call %d of %d to %s codecs=%s", i + 1, (int)n, uri, g722 ? "G722" : "PCMU");
    place_call(env, uri, g722 ? "G722" : "PCMU", true);
  }
  free(uri);
  return rc;
}

JNIEXPORT void JNICALL J(hangUp)(JNIEnv *env, jclass cls)
{
  if (ncalls > 0)
    end_call(env);
}

JNIEXPORT void JNICALL J(hangupAllCalls)(JNIEnv *env, jclass cls)
{
  while (ncalls > 0)
    end_call(env);
}

JNIEXPORT jint JNICALL J(numCalls)(JNIEnv *env, jclass cls) { return ncalls; }
JNIEXPORT jboolean JNICALL J(isCallConnected)(JNIEnv *env, jclass cls) { return ncalls > 0; }

JNIEXPORT jint JNICALL J(sendDTMF)(JNIEnv *env, jclass cls, jstring jdigits)
{
  if (!st.initialized)
    return SP_ERROR_SOFTPHONE_NOT_INITIALIZED;
  if (ncalls == 0)
    return SP_ERROR_NOCALLINPROGRESS;
  char *digits = copy(env, jdigits);
  int rc = *digits && strspn(digits, "0123456789*#ABCD") == strlen(digits) ? SP_SUCCESS : SP_ERROR_INVALID_ARGUMENT;
  if (rc == SP_SUCCESS)
    log_line(env, "DTMF sent: %s", digits);
  free(digits);
  return rc;
}

JNIEXPORT void JNICALL J(ForceProxy)(JNIEnv *env, jclass cls, jint type, jstring host, jint port, jstring user, jstring password)
{
  free(st.proxy_host);
  free(st.proxy_user);
  free(st.proxy_password);
  st.proxy_type = type;
  st.proxy_host = copy(env, host);
  st.proxy_port = port;
  st.proxy_user = copy(env, user);
  st.proxy_password = copy(env, password);
}

/* ---- call statistics ---- */

JNIEXPORT jboolean JNICALL J(getCallStats)(JNIEnv *env, jclass cls, jlong p, jobject o)
{
  if (ncalls == 0)
    return JNI_FALSE;
  fill_stats(&calls[ncalls - 1], P(p));
  return JNI_TRUE;
}

static jstring call_stats_string(JNIEnv *env, bool log)
{
  char *text = ncalls ? stats_text(&calls[ncalls - 1]) : strdup("");
  if (log && *text)
    log_line(env, "call statistics: %s", text);
  jstring result = (*env)->NewStringUTF(env, text);
  free(text);
  return result;
}

JNIEXPORT jstring JNICALL J(getCallStatsAsString)(JNIEnv *env, jclass cls) { return call_stats_string(env, false); }
JNIEXPORT jstring JNICALL J(dumpCallStats)(JNIEnv *env, jclass cls) { return call_stats_string(env, true); }

/* ---- volume, mute and signal levels ---- */

/* A signal level: the volume x 100, 0 when muted. */
static int level(float volume, bool muted) { return muted ? 0 : (int)(volume * 100 + 0.5f); }
static int mic_level(void) { return level(st.mic_volume, st.analog_mic_mute); }
static int speaker_level(void) { return level(st.speaker_volume, st.analog_speaker_mute); }

static int levels_changed(JNIEnv *env)
{
  char text[48];
  if (st.level_cb && (ncalls > 0 || st.disconnected_levels)) {
    snprintf(text, sizeof text, "mic=%d,speaker=%d", mic_level(), speaker_level());
    cb_text(env, UP_LEVEL, 0, text);
  }
  return SP_SUCCESS;
}

static int set_volume(JNIEnv *env, float *target_volume, float value)
{
  if (!(value >= 0.0f && value <= 1.0f))
    return SP_ERROR_INVALID_ARGUMENT;
  *target_volume = value;
  return levels_changed(env);
}

static int set_percent(JNIEnv *env, int *target_percent, int value)
{
  if (value < 0 || value > 100)
    return SP_ERROR_INVALID_ARGUMENT;
  *target_percent = value;
  return levels_changed(env);
}

JNIEXPORT jfloat JNICALL J(getMicVolume)(JNIEnv *env, jclass cls) { return st.mic_volume; }
JNIEXPORT jfloat JNICALL J(getSpeakerVolume)(JNIEnv *env, jclass cls) { return st.speaker_volume; }
JNIEXPORT jint JNICALL J(setMicVolume)(JNIEnv *env, jclass cls, jfloat v) { return set_volume(env, &st.mic_volume, v); }
JNIEXPORT jint JNICALL J(setSpeakerVolume)(JNIEnv *env, jclass cls, jfloat v) { return set_volume(env, &st.speaker_volume, v); }
JNIEXPORT jint JNICALL J(getAnalogMicVolume)(JNIEnv *env, jclass cls) { return st.analog_mic_volume; }
JNIEXPORT jint JNICALL J(getAnalogSpeakerVolume)(JNIEnv *env, jclass cls) { return st.analog_speaker_volume; }
JNIEXPORT jint JNICALL J(setAnalogMicVolume)(JNIEnv *env, jclass cls, jint v) { return set_percent(env, &st.analog_mic_volume, v); }
JNIEXPORT jint JNICALL J(setAnalogSpeakerVolume)(JNIEnv *env, jclass cls, jint v) { return set_percent(env, &st.analog_speaker_volume, v); }
JNIEXPORT jboolean JNICALL J(getAnalogMicMute)(JNIEnv *env, jclass cls) { return st.analog_mic_mute; }
JNIEXPORT jboolean JNICALL J(getAnalogSpeakerMute)(JNIEnv *env, jclass cls) { return st.analog_speaker_mute; }
JNIEXPORT jint JNICALL J(setAnalogMicMute)(JNIEnv *env, jclass cls, jboolean v) { st.analog_mic_mute = v; return levels_changed(env); }
JNIEXPORT jint JNICALL J(setAnalogSpeakerMute)(JNIEnv *env, jclass cls, jboolean v) { st.analog_speaker_mute = v; return levels_changed(env); }
/* The stand-in device has analog volume and mute controls. */
JNIEXPORT jboolean JNICALL J(analogMicVolumeAvailable)(JNIEnv *env, jclass cls) { return JNI_TRUE; }
JNIEXPORT jboolean JNICALL J(analogMicMuteAvailable)(JNIEnv *env, jclass cls) { return JNI_TRUE; }
JNIEXPORT jboolean JNICALL J(analogSpeakerVolumeAvailable)(JNIEnv *env, jclass cls) { return JNI_TRUE; }
JNIEXPORT jboolean JNICALL J(analogSpeakerMuteAvailable)(JNIEnv *env, jclass cls) { return JNI_TRUE; }

JNIEXPORT jint JNICALL J(enableSignalLevelCB)(JNIEnv *env, jclass cls, jboolean enable) { st.level_cb = enable; return SP_SUCCESS; }
JNIEXPORT jint JNICALL J(enableDisconnectedSignalLevels)(JNIEnv *env, jclass cls, jboolean enable)
{
  st.disconnected_levels = enable;
  return SP_SUCCESS;
}

JNIEXPORT jint JNICALL J(startSignalLevelCSVCapture)(JNIEnv *env, jclass cls, jint seconds, jboolean dump_to_log, jlong cb)
{
  if (!st.initialized)
    return SP_ERROR_SOFTPHONE_NOT_INITIALIZED;
  if (seconds < 1)
    return SP_ERROR_INVALID_ARGUMENT;
  cb_capture(env, true);
  free(st.csv);
  st.csv = strdup("second,mic,speaker\n");
  for (int i = 0; i < seconds; i++) {
    char row[48];
    snprintf(row, sizeof row, "%d,%d,%d", i, mic_level(), speaker_level());
    st.csv = realloc(st.csv, strlen(st.csv) + strlen(row) + 2);
    strcat(strcat(st.csv, row), "\n");
    if (dump_to_log)
      log_line(env, "signal levels: %s", row);
  }
  cb_capture(env, false);
  return SP_SUCCESS;
}

JNIEXPORT jstring JNICALL J(getLastSignalLevelCSVCapture)(JNIEnv *env, jclass cls, jlong size)
{
  const char *csv = st.csv ? st.csv : "";
  if (size)
    *(int *)P(size) = (int)strlen(csv);
  return (*env)->NewStringUTF(env, csv);
}

/* ---- sound devices ---- */

JNIEXPORT jlong JNICALL J(getSoundDevices)(JNIEnv *env, jclass cls, jlongArray num)
{
  jlong count = NUM_DEVICES;
  if (num && (*env)->GetArrayLength(env, num) > 0)
    (*env)->SetLongArrayRegion(env, num, 0, 1, &count);
  return ADDR(devices);
}

JNIEXPORT jint JNICALL J(setSoundDevice)(JNIEnv *env, jclass cls, jint in, jint out)
{
  if (in < 0 || in >= NUM_DEVICES || devices[in].inputChannels <= 0 || out < 0 || out >= NUM_DEVICES || devices[out].outputChannels <= 0)
    return SP_ERROR_INVALID_ARGUMENT;
  st.device_in = in;
  st.device_out = out;
  return SP_SUCCESS;
}

JNIEXPORT jint JNICALL J(getSoundDevice)(JNIEnv *env, jclass cls, jintArray in, jintArray out)
{
  jint i = st.device_in, o = st.device_out;
  if (in && (*env)->GetArrayLength(env, in) > 0)
    (*env)->SetIntArrayRegion(env, in, 0, 1, &i);
  if (out && (*env)->GetArrayLength(env, out) > 0)
    (*env)->SetIntArrayRegion(env, out, 0, 1, &o);
  return SP_SUCCESS;
}

JNIEXPORT jint JNICALL J(getDefaultSoundDeviceNames)(JNIEnv *env, jclass cls, jstring mic, jint mic_size, jstring speaker, jint speaker_size)
{
  return mic_size > 0 && speaker_size > 0 ? SP_SUCCESS : SP_ERROR_INVALID_ARGUMENT;
}

JNIEXPORT jint JNICALL J(setSoundNullDevice)(JNIEnv *env, jclass cls, jboolean make_null) { st.null_device = make_null; return SP_SUCCESS; }
JNIEXPORT jboolean JNICALL J(isSoundDeviceNull)(JNIEnv *env, jclass cls) { return st.null_device; }

static int player_ready(void)
{
  if (!st.initialized)
    return SP_ERROR_SOFTPHONE_NOT_INITIALIZED;
  return st.null_device ? SP_ERROR_PLAYER_NOT_READY : SP_SUCCESS;
}

JNIEXPORT jint JNICALL J(playTestTone)(JNIEnv *env, jclass cls)
{
  int rc = player_ready();
  if (rc == SP_SUCCESS)
    log_line(env, "test tone played on %s", devices[st.device_out].deviceName);
  return rc;
}

/* ---- playback to the speaker ---- */

JNIEXPORT jint JNICALL J(playbackFileToSpeaker)(JNIEnv *env, jclass cls, jstring jname)
{
  int rc = player_ready();
  if (rc != SP_SUCCESS)
    return rc;
  char *name = copy(env, jname);
  FILE *f = fopen(name, "rb");
  if (f == NULL) {
    rc = SP_ERROR_INVALID_FILENAME;
  } else {
    fseek(f, 0, SEEK_END);
    log_line(env, "played %ld bytes from %s to the speaker", ftell(f), name);
    fclose(f);
  }
  free(name);
  return rc;
}

JNIEXPORT jint JNICALL J(playbackBinaryBufferToSpeaker)(JNIEnv *env, jclass cls, jstring buffer, jint length)
{
  int rc = player_ready();
  if (rc != SP_SUCCESS)
    return rc;
  if (length < 0 || length > (buffer ? (*env)->GetStringUTFLength(env, buffer) : 0))
    return SP_ERROR_INVALID_ARGUMENT;
  log_line(env, "played %d bytes to the speaker", (int)length);
  return SP_SUCCESS;
}

/* The number of bytes that a Base64 text decodes to, or -1 when it is not Base64. */
static long base64_size(const char *s)
{
  size_t length = strlen(s), pad = 0;
  if (length % 4 != 0)
    return -1;
  while (pad < 2 && pad < length && s[length - 1 - pad] == '=')
    pad++;
  for (size_t i = 0; i < length - pad; i++)
    if (!isalnum((unsigned char)s[i]) && s[i] != '+' && s[i] != '/')
      return -1;
  return (long)(length / 4 * 3 - pad);
}

JNIEXPORT jint JNICALL J(playbackBase64BufferToSpeaker)(JNIEnv *env, jclass cls, jstring buffer)
{
  int rc = player_ready();
  if (rc != SP_SUCCESS)
    return rc;
  char *text = copy(env, buffer);
  long size = base64_size(text);
  free(text);
  if (size < 0)
    return SP_ERROR_INVALID_ARGUMENT;
  log_line(env, "played %ld bytes to the speaker", size);
  return SP_SUCCESS;
}

/* ---- recording ---- */

static void put_le(unsigned char *at, uint32_t value, int bytes)
{
  for (int i = 0; i < bytes; i++)
    at[i] = (unsigned char)(value >> (8 * i));
}

JNIEXPORT jint JNICALL J(startRecording)(JNIEnv *env, jclass cls, jint codec, jint quality, jstring jname)
{
  if (!st.initialized)
    return SP_ERROR_SOFTPHONE_NOT_INITIALIZED;
  if (ncalls == 0)
    return SP_ERROR_NOCALLINPROGRESS;
  if (codec != RECORDING_WAV)
    return codec == RECORDING_MP3 ? SP_ERROR_NOT_SUPPORTED : SP_ERROR_INVALID_ARGUMENT;
  char *name = copy(env, jname);
  FILE *f = fopen(name, "wb");
  free(name);
  if (f == NULL)
    return SP_ERROR_INVALID_FILENAME;
  /* 16-bit mono PCM at DEFAULT_CLOCK; the stand-in's audio is silent, so no samples follow. */
  unsigned char header[44];
  memcpy(header, "RIFF", 4);
  put_le(header + 4, 36, 4);
  memcpy(header + 8, "WAVEfmt ", 8);
  put_le(header + 16, 16, 4);
  put_le(header + 20, 1, 2);
  put_le(header + 22, 1, 2);
  put_le(header + 24, DEFAULT_CLOCK, 4);
  put_le(header + 28, DEFAULT_CLOCK * 2, 4);
  put_le(header + 32, 2, 2);
  put_le(header + 34, 16, 2);
  memcpy(header + 36, "data", 4);
  put_le(header + 40, 0, 4);
  fwrite(header, 1, sizeof header, f);
  fflush(f);
  if (st.recording)
    fclose(st.recording);
  st.recording = f;
  st.recording_paused = false;
  cb_int(env, UP_RECORDING, RECORDING_STARTED);
  return SP_SUCCESS;
}

JNIEXPORT jint JNICALL J(stopRecording)(JNIEnv *env, jclass cls) { return stop_recording(env); }

JNIEXPORT jint JNICALL J(pauseRecording)(JNIEnv *env, jclass cls)
{
  if (st.recording == NULL || st.recording_paused)
    return SP_ERROR_NOT_RECORDING;
  st.recording_paused = true;
  cb_int(env, UP_RECORDING, RECORDING_PAUSED);
  return SP_SUCCESS;
}

JNIEXPORT jint JNICALL J(resumeRecording)(JNIEnv *env, jclass cls)
{
  if (st.recording == NULL || !st.recording_paused)
    return SP_ERROR_NOT_RECORDING;
  st.recording_paused = false;
  cb_int(env, UP_RECORDING, RECORDING_STARTED);
  return SP_SUCCESS;
}

/* ---- audio routes ---- */

JNIEXPORT jint JNICALL J(setOutputAudioRoute)(JNIEnv *env, jclass cls, jint route)
{
  if (route <= AUDIO_ROUTE_UNKNOWN || route > AUDIO_ROUTE_BLUETOOTH)
    return SP_ERROR_INVALID_ARGUMENT;
  if (audio_device == NULL) {
    st.output_route = route;
    return SP_SUCCESS;
  }
  /* bdIMADpj's routes: 0 speaker, 1 earpiece, 2 bluetooth, 3 headset, 4 headphones. */
  int device_route = route == AUDIO_ROUTE_SPEAKER ? 0 : route == AUDIO_ROUTE_BLUETOOTH ? 2
      : audio_device_call(env, "bdIMADpj_getActiveEarpieceMode", "()I", 0);
  audio_device_call(env, "bdIMADpj_setAudioRoute", "(I)I", device_route);
  return SP_SUCCESS;
}

JNIEXPORT jint JNICALL J(getOutputAudioRoute)(JNIEnv *env, jclass cls)
{
  if (audio_device == NULL)
    return st.output_route;
  int device_route = audio_device_call(env, "bdIMADpj_getAudioRoute", "()I", 0);
  return device_route == 0 ? AUDIO_ROUTE_SPEAKER : device_route == 2 ? AUDIO_ROUTE_BLUETOOTH : AUDIO_ROUTE_EARPIECE;
}

JNIEXPORT jint JNICALL J(setInputAudioRoute)(JNIEnv *env, jclass cls, jint route)
{
  if (route <= AUDIO_ROUTE_UNKNOWN || route > AUDIO_ROUTE_BLUETOOTH)
    return SP_ERROR_INVALID_ARGUMENT;
  st.input_route = route;
  return SP_SUCCESS;
}

JNIEXPORT jint JNICALL J(getInputAudioRoute)(JNIEnv *env, jclass cls) { return st.input_route; }

/* ---- audio and Dolby controls ---- */

JNIEXPORT void JNICALL J(pauseAudio)(JNIEnv *env, jclass cls) { st.audio_paused = true; }
JNIEXPORT void JNICALL J(resumeAudio)(JNIEnv *env, jclass cls) { st.audio_paused = false; }
JNIEXPORT void JNICALL J(pauseAudioPJSIP)(JNIEnv *env, jclass cls) { st.pjsip_paused = true; }
JNIEXPORT void JNICALL J(resumeAudioPJSIP)(JNIEnv *env, jclass cls) { st.pjsip_paused = false; }
JNIEXPORT void JNICALL J(pauseDolbyAudio)(JNIEnv *env, jclass cls) { st.dolby_paused = true; }
JNIEXPORT void JNICALL J(resumeDolbyAudio)(JNIEnv *env, jclass cls) { st.dolby_paused = false; }
JNIEXPORT void JNICALL J(enableDolbyAudioLogging)(JNIEnv *env, jclass cls) { st.dolby_logging = true; }
JNIEXPORT void JNICALL J(disableDolbyAudioLogging)(JNIEnv *env, jclass cls) { st.dolby_logging = false; }
JNIEXPORT void JNICALL J(setDolbyLogLevel)(JNIEnv *env, jclass cls, jint level) { st.dolby_log_level = level; }
/* Android's voice-call stream. */
JNIEXPORT jint JNICALL J(getDolbyVoiceStreamType)(JNIEnv *env, jclass cls) { return 0; }

JNIEXPORT jstring JNICALL J(getDolbyStateData)(JNIEnv *env, jclass cls)
{
  free(st.dolby_dump);
  if (asprintf(&st.dolby_dump, "audioPaused=%d pjsipAudioPaused=%d dolbyAudioPaused=%d dolbyLogging=%d dolbyLogLevel=%d",
          st.audio_paused, st.pjsip_paused, st.dolby_paused, st.dolby_logging, st.dolby_log_level) < 0)
    st.dolby_dump = NULL;
  return (*env)->NewStringUTF(env, st.dolby_dump ? st.dolby_dump : "");
}

JNIEXPORT void JNICALL J(freeDolbyStateDump)(JNIEnv *env, jclass cls)
{
  free(st.dolby_dump);
  st.dolby_dump = NULL;
}

JNIEXPORT void JNICALL J(dumpDolbyDeviceList)(JNIEnv *env, jclass cls)
{
  for (int i = 0; i < NUM_DEVICES; i++)
    log_line(env, "device %d: %s inputChannels=%d outputChannels=%d", i, devices[i].deviceName, devices[i].inputChannels,
        devices[i].outputChannels);
}

JNIEXPORT jboolean JNICALL J(isCallDolby)(JNIEnv *env, jclass cls)
{
  for (int i = 0; i < ncalls; i++)
    if (first_codec_is(&calls[i], "DVC"))
      return JNI_TRUE;
  return JNI_FALSE;
}
