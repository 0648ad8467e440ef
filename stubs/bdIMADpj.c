/* Stand-in for the bdIMADpj audio device library: the native half of com.brarolor.bdIMADpj.
 * The real audio device is not rebuilt; this keeps the Java class it is tied to and applies each
 * detected route through bdIMADpj_setAudioRoute, as the Java side expects. */
#include <jni.h>

static jclass owner;
static jmethodID set_audio_route;

/* Called from the bdIMADpj constructor: keeps the class to call back into. */
JNIEXPORT void JNICALL Java_com_brarolor_bdIMADpj_nativeInit(JNIEnv *env, jobject self)
{
	if (owner == NULL) {
		owner = (*env)->NewGlobalRef(env, (*env)->GetObjectClass(env, self));
		set_audio_route = (*env)->GetStaticMethodID(env, owner, "bdIMADpj_setAudioRoute", "(I)I");
	}
}

/* Called by the route receiver while a call runs: the device applies the detected route. */
JNIEXPORT void JNICALL Java_com_brarolor_bdIMADpj_routeDetectCallback(JNIEnv *env, jobject self, jint route, jboolean wired)
{
	if (owner != NULL && !(*env)->ExceptionCheck(env))
		(*env)->CallStaticIntMethod(env, owner, set_audio_route, route);
}
