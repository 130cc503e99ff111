/*
 * Stand-in for the game's native code, where Helper's natives live: each logs its own name
 * through android.util.Log, called back through JNI.
 */
#include <jni.h>

static void log_name(JNIEnv *env, const char *name) {
  jclass log = (*env)->FindClass(env, "android/util/Log");
  jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
  (*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "Native"),
                              (*env)->NewStringUTF(env, name));
}

JNIEXPORT void JNICALL Java_com_brabedex_android_Helper_setApp(JNIEnv *env, jclass cls, jobject context) {
  log_name(env, "setApp");
}

JNIEXPORT void JNICALL Java_com_brabedex_android_Helper_onCompleted(JNIEnv *env, jclass cls) {
  log_name(env, "onCompleted");
}

JNIEXPORT void JNICALL Java_com_brabedex_android_Helper_onAdFailed(JNIEnv *env, jclass cls) {
  log_name(env, "onAdFailed");
}

JNIEXPORT void JNICALL Java_com_brabedex_android_Helper_onShield(JNIEnv *env, jclass cls) {
  log_name(env, "onShield");
}
