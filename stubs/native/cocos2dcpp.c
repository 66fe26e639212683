/*
 * Stand-in for the game's native library cocos2dcpp (the cocos2d-x C++ game), which is not
 * rebuilt: it has only paySuccess, which prints the pay code it is given.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_obnenor_crazyVegetable_CrazyVegetable_paySuccess(JNIEnv *env, jclass cls, jint code)
{
	printf("paySuccess %d\n", (int) code);
	fflush(stdout);
}
