/*
 * Stand-in for the billing SDK's native library megjb, which no package registry serves:
 * it only loads, so that BestvApplication's System.loadLibrary("megjb") succeeds.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
	return JNI_VERSION_1_6;
}
