package app.di;

import android.content.Context;

import androidx.security.crypto.EncryptedSharedPreferences;

import app.model.ListingDetails;

import guard.strings.codec.text;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves several bindings; kind picks what get() builds, and each call builds a new
 * object.
 */
public final class ApplicationProviders implements Provider {
    public final int kind;
    public final KeystoreManager module;

    public ApplicationProviders(KeystoreManager keystoreManager, int i) {
        this.kind = i;
        this.module = keystoreManager;
    }

    @Override
    public final Object get() {
        Object obj;
        int i = this.kind;
        KeystoreManager keystoreManager = this.module;
        // 0 gives the application context, 1 the encrypted preferences store, any other kind a new
        // ListingDetails.
        switch (i) {
            case 0:
                obj = keystoreManager.application.getApplicationContext();
                String decryptedString = text.getDecryptedString("typt");
                Intrinsics.checkNotNullExpressionValue(obj, decryptedString);
                break;
            case 1:
                String decryptedString2 = text.getDecryptedString("typx");
                String keystoreAlias = keystoreManager.keystoreAlias;
                Context applicationContext = keystoreManager.application.getApplicationContext();
                EncryptedSharedPreferences.PrefKeyEncryptionScheme keyScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
                EncryptedSharedPreferences.PrefValueEncryptionScheme valueScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
                // EncryptedSharedPreferences registers Tink's deterministic AEAD and AEAD configs,
                // loads or makes the key keyset and the value keyset (each under the master key
                // from KeystoreManager) and opens the named preferences file as private to the
                // app. Keys and values get separate primitives, with an authenticated cipher for
                // values.
                try {
                    obj = EncryptedSharedPreferences.create(decryptedString2, keystoreAlias, applicationContext, keyScheme, valueScheme);
                } catch (GeneralSecurityException | IOException e) {
                    // Leaves unwrapped, as KeystoreManager's keystore exceptions do.
                    throw sneakyThrow(e);
                }
                break;
            default:
                // getClass() throws if the module is null.
                keystoreManager.getClass();
                obj = new ListingDetails();
                break;
        }
        return obj;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
