/*
 * native-lib: the keys and IVs of the API's AES envelope for com.pellenex.utility.Encrypt and
 * AppCrypt. They are this deployment's settings, read from the environment (APP_KEY, APP_IV,
 * APP_KEY1, APP_IV1: 16 characters each), the same ones the REST server reads.
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *name) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value != NULL ? value : "");
}

JNIEXPORT jstring JNICALL Java_com_pellenex_utility_Encrypt_getKey(JNIEnv *env, jobject self) {
    return setting(env, "APP_KEY");
}

JNIEXPORT jstring JNICALL Java_com_pellenex_utility_Encrypt_getIV(JNIEnv *env, jobject self) {
    return setting(env, "APP_IV");
}

JNIEXPORT jstring JNICALL Java_com_pellenex_utility_Encrypt_getKey1(JNIEnv *env, jobject self) {
    return setting(env, "APP_KEY1");
}

JNIEXPORT jstring JNICALL Java_com_pellenex_utility_Encrypt_getIV1(JNIEnv *env, jobject self) {
    return setting(env, "APP_IV1");
}

JNIEXPORT jstring JNICALL Java_com_pellenex_utility_AppCrypt_getKey(JNIEnv *env, jobject self) {
    return setting(env, "APP_KEY");
}

JNIEXPORT jstring JNICALL Java_com_pellenex_utility_AppCrypt_getIV(JNIEnv *env, jobject self) {
    return setting(env, "APP_IV");
}

JNIEXPORT jstring JNICALL Java_com_pellenex_utility_AppCrypt_getKey1(JNIEnv *env, jobject self) {
    return setting(env, "APP_KEY1");
}

JNIEXPORT jstring JNICALL Java_com_pellenex_utility_AppCrypt_getIV1(JNIEnv *env, jobject self) {
    return setting(env, "APP_IV1");
}
