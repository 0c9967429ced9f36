package app.crypto.core;

import java.security.GeneralSecurityException;

/**
 * Stand-in for a primitive interface of Tink as the R8-merged copies in app.crypto use it (no served interface
 * has this shape: it pairs a one-argument encrypt, like PublicKeySign.sign, with a void two-argument decrypt,
 * like PublicKeyVerify.verify).
 */
public interface CryptoPrimitive {
    byte[] encrypt(byte[] plaintext) throws GeneralSecurityException;

    void decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
