/* Stand-in for the app's native `keys` library: MyVPN.getA/getB/getC return the settings
 * KEYS_A, KEYS_B and KEYS_C from the environment (an empty string when one is unset). */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *name) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value ? value : "");
}

JNIEXPORT jstring JNICALL Java_com_valtavo_supervpn_securevpn_fastvpn_MyVPN_getA(JNIEnv *env, jobject self) { return setting(env, "KEYS_A"); }
JNIEXPORT jstring JNICALL Java_com_valtavo_supervpn_securevpn_fastvpn_MyVPN_getB(JNIEnv *env, jobject self) { return setting(env, "KEYS_B"); }
JNIEXPORT jstring JNICALL Java_com_valtavo_supervpn_securevpn_fastvpn_MyVPN_getC(JNIEnv *env, jobject self) { return setting(env, "KEYS_C"); }
