/*
 * Decodes string keys through a native library and caches each result in a static map, and
 * declares further native entry points that take asset folders, file names, a context, a public
 * key, a check method name and a pinning method number.
 */
package qk.fg.if_;

import android.content.Context;

import java.util.HashMap;

public class tnnv772vd36saet2o8knb39ltr {

    static {
        // Runs during class initialization, before any native method here can be called; if
        // loading fails, the class cannot be used.
        System.loadLibrary("tnnv772vd36saet2o8knb39ltr");
    }

    public static HashMap<String, String> mStringReferences = new HashMap<String, String>();

    // Decodes a string key through native code and caches the result
    public static String getDecryptedString(String _stringKey) {
        // A null result is cached too but reads back as a miss, so such keys reach the native call
        // every time.
        String stringValue = mStringReferences.get(_stringKey);
        if (stringValue == null) {
            stringValue = nd3nai1e1nf66t5s1gsjbv84gc(_stringKey);
            // intern makes equal decoded strings share one instance.
            stringValue = (stringValue != null) ? stringValue.intern() : stringValue;
            mStringReferences.put(_stringKey, stringValue);
        }
        return stringValue;
    }

    // Same lookup as getDecryptedString, under the name the app's models and trip screens call
    public static String nuij3oqigi5vvc3voa5pr9mqo1(String _stringKey) {
        return getDecryptedString(_stringKey);
    }

    public static native String nd3nai1e1nf66t5s1gsjbv84gc(String _stringKey);

    public static native String jkhdfiahiushdfosdfh();

    public static native void s143crsg69gktcid775o364adn(String _assetsFolder);

    public static native void assetsFilesDecryption(Object _assetManager, String _assetsFolder, String[] excludedFiles);

    public static native void k7p2845c7oq970tedl35dgkqip(String _filename);

    public static native void qxi3j23ract0jc4kvfdst0rt3nt(Context mAppContext);

    public static native void fppvdbuken7pp9rlohdjhbqdvp(String _base64PublicKey);

    public static native void ia03ogsiecth7vg44vsa1ee4jn(String _sigCheckMethod);

    public static native void lp7pmul6rppp4iqckt353o1rh9(int _sslPinningMethod);

}
