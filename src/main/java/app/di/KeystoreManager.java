package app.di;

import android.app.Application;
import android.security.keystore.KeyGenParameterSpec;

import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import guard.strings.codec.text;

import util.AppUtils;

/**
 * Ensures the key described by StoredEvent.KEY_SPEC exists before its alias is exposed to
 * providers.
 */
public final class KeystoreManager {
    public final Application application;
    public final String keystoreAlias;

    // Validates the key spec and creates the keystore key when it does not exist yet.
    public KeystoreManager(Application application) {
        try {
            String decryptedString = text.getDecryptedString("\u007fst{");
            AppUtils.checkParameterNotNull(decryptedString, application);
            this.application = application;
            KeyGenParameterSpec spec = securestore.StoredEvent.KEY_SPEC;
            // The spec must ask for a 256-bit key; any other size stops construction before a key
            // is generated.
            if (spec.getKeySize() != 256) {
                throw new IllegalArgumentException(text.getDecryptedString("tyqz") + spec.getKeySize() + text.getDecryptedString("tyq{"));
            }
            // Block modes must be exactly one expected entry; extra entries fail Arrays.equals.
            if (!Arrays.equals(spec.getBlockModes(), new String[]{text.getDecryptedString("x|py")})) {
                throw new IllegalArgumentException(text.getDecryptedString("tyqy") + Arrays.toString(spec.getBlockModes()));
            }
            // Purposes is a bit mask: 3 is encrypt (1) plus decrypt (2), and nothing else.
            if (spec.getPurposes() != 3) {
                throw new IllegalArgumentException(text.getDecryptedString("tyqx") + spec.getPurposes());
            }
            if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{text.getDecryptedString("typu")})) {
                throw new IllegalArgumentException(text.getDecryptedString("tyq\u007f") + Arrays.toString(spec.getEncryptionPaddings()));
            }
            // When user authentication is required, a validity window of at least one second is
            // demanded.
            if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException(text.getDecryptedString("tyq|"));
            }
            String keystoreAlias = spec.getKeystoreAlias();
            String decryptedString2 = text.getDecryptedString("tyq}");
            KeyStore keyStore = KeyStore.getInstance(decryptedString2);
            // The keystore must be loaded, here with null parameters, before aliases can be
            // queried.
            keyStore.load(null);
            // A key is generated only when the alias is absent, so an existing key is kept across
            // restarts.
            if (!keyStore.containsAlias(keystoreAlias)) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance(text.getDecryptedString("xxwt"), decryptedString2);
                keyGenerator.init(spec);
                keyGenerator.generateKey();
            }
            String keystoreAlias2 = spec.getKeystoreAlias();
            String decryptedString3 = text.getDecryptedString("tyq~");
            AppUtils.checkExpressionNotNull(decryptedString3, keystoreAlias2);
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
