/*
 * Declares a one-method contract for transforming a byte array in either direction, chosen by the
 * mode argument. Implementations let key, algorithm and padding failures surface as the listed
 * checked exceptions.
 */
package app.crypto2;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface CipherStrategy {
    /**
     * The mode selects the operation applied to input, and the transformed bytes are returned as a
     * new array or result.
     */
    byte[] transform(int mode, byte[] input) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
}
