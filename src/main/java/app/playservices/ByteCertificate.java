/*
 * Wraps a byte array as a ServiceCache whose hash covers only its first 25 bytes, zero-padded if
 * shorter, while getBytes returns the full array.
 */
package app.playservices;

import java.util.Arrays;

public final class ByteCertificate extends ServiceCache {
    public final byte[] bytes;

    public ByteCertificate(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
