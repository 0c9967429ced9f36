package app.di;

import android.content.Context;

import app.model.ListingDetails;

import crypto.AccountCallback;
import crypto.AuthenticatedCipher;

import cryptosetup.CipherConfig;
import cryptosetup.KeyManager;

import cryptowrap.WrapperConfig;

import guard.strings.codec.text;

import inject.Provider2;

import keyhandles.ChipGroupHolder;

import keystorage.KeysetManager;
import keystorage.KeysetManagerBuilder;

import util.AppUtils;

/**
 * One class serves several bindings; kind picks what get() builds, and each call builds a new
 * object.
 */
public final class ApplicationProviders implements Provider2 {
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
                AppUtils.checkExpressionNotNull(decryptedString, obj);
                break;
            case 1:
                String decryptedString2 = text.getDecryptedString("typx");
                String keystoreAlias = keystoreManager.keystoreAlias;
                Context applicationContext = keystoreManager.application.getApplicationContext();
                securestore.ConfigLoader keyScheme = securestore.ConfigLoader.DEFAULT;
                securestore.ConnectionFailedListener valueScheme = securestore.ConnectionFailedListener.DEFAULT;
                // Reading the field runs the class's static setup.
                int wrapperId = WrapperConfig.id;
                // These registrations run before any keyset is built below; keep them ahead of the
                // builders.
                AccountCallback.registerKeyManager(new KeyManager(9), true);
                AccountCallback.registerWrapper(new cryptowrap.ConnectionFailedListener());
                CipherConfig.register();
                KeysetManagerBuilder keyBuilder = new KeysetManagerBuilder();
                keyBuilder.template = keyScheme.templateName;
                keyBuilder.withPreferences(applicationContext, text.getDecryptedString("typy"));
                String prefix = text.getDecryptedString("xx{x");
                // The master key reference is the fixed prefix followed by the alias from
                // KeystoreManager.
                String keyRef = prefix + keystoreAlias;
                if (!keyRef.startsWith(text.getDecryptedString("xx{x"))) {
                    throw new IllegalArgumentException(text.getDecryptedString("typ{"));
                }
                keyBuilder.masterKeyRef = keyRef;
                KeysetManager keyManager;
                // Loading the master key and keyset and building the manager share the builder's
                // lock, so all three see one builder state.
                synchronized (keyBuilder) {
                    if (keyBuilder.masterKeyRef != null) {
                        // The master key is loaded only when a reference was set, and before the
                        // keyset.
                        keyBuilder.masterKey = keyBuilder.loadMasterKey();
                    }
                    keyBuilder.keyset = keyBuilder.loadKeyset();
                    keyManager = new KeysetManager(keyBuilder);
                }
                ChipGroupHolder keyHandle = keyManager.getHandle();
                // The value keyset uses its own builder and preference name but the same master
                // key reference.
                KeysetManagerBuilder valueBuilder = new KeysetManagerBuilder();
                valueBuilder.template = valueScheme.templateName;
                valueBuilder.withPreferences(applicationContext, text.getDecryptedString("typz"));
                String valueRef = prefix + keystoreAlias;
                if (!valueRef.startsWith(text.getDecryptedString("xx{x"))) {
                    throw new IllegalArgumentException(text.getDecryptedString("typ{"));
                }
                valueBuilder.masterKeyRef = valueRef;
                ChipGroupHolder valueHandle = valueBuilder.build().getHandle();
                // Keys and values get separate primitives, with an authenticated cipher for
                // values.
                crypto.ConfigLoader keyCipher = (crypto.ConfigLoader) keyHandle.getPrimitive(crypto.ConfigLoader.class);
                AuthenticatedCipher valueCipher = (AuthenticatedCipher) valueHandle.getPrimitive(AuthenticatedCipher.class);
                // Mode 0 opens the named preferences file as private to the app.
                obj = new securestore.ConnectionFailedCallbacks(applicationContext.getSharedPreferences(decryptedString2, 0), valueCipher, keyCipher);
                break;
            default:
                // getClass() throws if the module is null.
                keystoreManager.getClass();
                obj = new ListingDetails();
                break;
        }
        return obj;
    }
}
