package app.di;

import android.app.Application;
import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.MasterKeys;

import guard.strings.codec.text;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ensures the key described by MasterKeys.AES256_GCM_SPEC exists before its alias is exposed to
 * providers.
 */
public final class KeystoreManager {
    public final Application application;
    public final String keystoreAlias;

    // Validates the key spec and creates the keystore key when it does not exist yet.
    public KeystoreManager(Application application) {
        try {
            String decryptedString = text.getDecryptedString("\u007fst{");
            Intrinsics.checkNotNullParameter(application, decryptedString);
            this.application = application;
            KeyGenParameterSpec spec = MasterKeys.AES256_GCM_SPEC;
            // MasterKeys checks the spec (a 256-bit key, GCM, no padding, encrypt and decrypt, a
            // validity window when user authentication is required) and creates the key in the
            // device key store when its alias is absent, so an existing key is kept across restarts.
            String keystoreAlias2 = MasterKeys.getOrCreate(spec);
            String decryptedString3 = text.getDecryptedString("tyq~");
            Intrinsics.checkNotNullExpressionValue(keystoreAlias2, decryptedString3);
            this.keystoreAlias = keystoreAlias2;
        } catch (Throwable thrown) {
            // Checked keystore exceptions leave unwrapped, so callers see the original exception
            // type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
