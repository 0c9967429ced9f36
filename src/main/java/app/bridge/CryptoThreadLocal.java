/*
 * Gives each thread its own instance of objects that are not safe to share between threads,
 * choosing what to build from the kind passed to the constructor. initialValue runs once per
 * thread on that thread's first get. It returns a counter of 0, a Cipher, a seeded SecureRandom, a
 * plain Random, a strict UTC date format or a large StringBuilder. Ciphers come from Tink's
 * EngineFactory, and a GeneralSecurityException is rethrown unchecked, so a missing algorithm
 * fails on first use.
 */
package app.bridge;

import com.google.crypto.tink.subtle.EngineFactory;
import crypto.CryptoDefaults;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import javax.crypto.Cipher;

import common.strings.codec.text;

import okhttp3.internal.Util;

public final class CryptoThreadLocal extends ThreadLocal {
    /**
     * Selects the value initialValue builds. It is fixed at construction, so every thread using
     * one instance gets the same kind of value.
     */
    public final int kind;

    public CryptoThreadLocal(int i) {
        this.kind = i;
    }

    /**
     * Kinds 1 to 4 map to their own transformation names and any other kind to a shared default.
     * It is called only from initialValue, so each thread gets a fresh Cipher.
     */
    public final Cipher createCipher() {
        switch (this.kind) {
            case 1:
                try {
                    return (Cipher) EngineFactory.CIPHER.getInstance(text.getDecryptedString("}{qyy"));
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            case 2:
                try {
                    return (Cipher) EngineFactory.CIPHER.getInstance(text.getDecryptedString("xxu|"));
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            case 3:
                try {
                    return (Cipher) EngineFactory.CIPHER.getInstance(text.getDecryptedString("}{w{{"));
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            case 4:
                try {
                    return (Cipher) EngineFactory.CIPHER.getInstance(text.getDecryptedString("}{wzr"));
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            default:
                try {
                    return (Cipher) EngineFactory.CIPHER.getInstance(text.getDecryptedString("}{w{z"));
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
        }
    }

    /**
     * Kinds 1 to 5 all delegate to createCipher, where kind 5 takes the default transformation.
     * Kinds above 8 get a StringBuilder with a starting capacity of 8192 chars.
     */
    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return 0L;
            case 1:
                return createCipher();
            case 2:
                return createCipher();
            case 3:
                return createCipher();
            case 4:
                return createCipher();
            case 5:
                return createCipher();
            case 6: {
                CryptoThreadLocal threadLocal = CryptoDefaults.threadLocal;
                Random random = new SecureRandom();
                // Forces the generator to seed itself.
                random.nextLong();
                return random;
            }
            case 7:
                return new Random();
            case 8: {
                DateFormat simpleDateFormat = new SimpleDateFormat(text.getDecryptedString("}{w{y"), Locale.US);
                // Strict parsing rejects out-of-range fields instead of rolling them over. The
                // fixed UTC zone and US locale keep the output the same on every device.
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(Util.UTC);
                return simpleDateFormat;
            }
            default:
                return new StringBuilder(8192);
        }
    }
}
