/* Stand-in for megjb, the game's native engine library: not the engine. It serves SDKInvoke's
 * native purchase callbacks by appending "success PID", "failed PID" or "cancelled PID" to
 * megjb.log in the working directory, so that a run can read what the engine received. */
#include <jni.h>
#include <stdio.h>

static void record(const char *result, jint pid) {
    FILE *log = fopen("megjb.log", "a");
    if (log) {
        fprintf(log, "%s %d\n", result, (int) pid);
        fclose(log);
    }
}

JNIEXPORT void JNICALL Java_com_renvatia_chs_SDKInvoke_onPurchaseSuccess(JNIEnv *env, jclass cls, jint pid) {
    record("success", pid);
}

JNIEXPORT void JNICALL Java_com_renvatia_chs_SDKInvoke_onPurchaseFailed(JNIEnv *env, jclass cls, jint pid) {
    record("failed", pid);
}

JNIEXPORT void JNICALL Java_com_renvatia_chs_SDKInvoke_onPurchaseCancelled(JNIEnv *env, jclass cls, jint pid) {
    record("cancelled", pid);
}
