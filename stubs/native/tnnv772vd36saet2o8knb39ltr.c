/*
 * Stand-in for the protection SDK's native library libtnnv772vd36saet2o8knb39ltr.so, which can't be had
 * (qk.fg.if_.tnnv772vd36saet2o8knb39ltr loads it in its static block). Built for the host by
 * tools/native-stub.sh into target/native; the tests find it through -Djava.library.path.
 * nd3nai1e1nf66t5s1gsjbv84gc decodes nothing: it returns its argument unchanged, like the decoder
 * stand-ins in stubs/. The other natives do nothing or return null. Nothing here answers a check.
 */
#include <jni.h>

#define FN(name) Java_qk_fg_if_1_tnnv772vd36saet2o8knb39ltr_##name

JNIEXPORT jstring JNICALL FN(nd3nai1e1nf66t5s1gsjbv84gc)(JNIEnv *env, jclass cls, jstring key) { return key; }

JNIEXPORT jstring JNICALL FN(jkhdfiahiushdfosdfh)(JNIEnv *env, jclass cls) { return NULL; }

JNIEXPORT void JNICALL FN(s143crsg69gktcid775o364adn)(JNIEnv *env, jclass cls, jstring assetsFolder) {}

JNIEXPORT void JNICALL FN(assetsFilesDecryption)(JNIEnv *env, jclass cls, jobject assetManager, jstring assetsFolder,
                                                 jobjectArray excludedFiles) {}

JNIEXPORT void JNICALL FN(k7p2845c7oq970tedl35dgkqip)(JNIEnv *env, jclass cls, jstring filename) {}

JNIEXPORT void JNICALL FN(qxi3j23ract0jc4kvfdst0rt3nt)(JNIEnv *env, jclass cls, jobject context) {}

JNIEXPORT void JNICALL FN(fppvdbuken7pp9rlohdjhbqdvp)(JNIEnv *env, jclass cls, jstring base64PublicKey) {}

JNIEXPORT void JNICALL FN(ia03ogsiecth7vg44vsa1ee4jn)(JNIEnv *env, jclass cls, jstring sigCheckMethod) {}

JNIEXPORT void JNICALL FN(lp7pmul6rppp4iqckt353o1rh9)(JNIEnv *env, jclass cls, jint sslPinningMethod) {}
