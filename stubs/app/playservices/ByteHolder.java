package app.playservices;

import java.util.Arrays;

/**
 * Stand-in for play-services-basement's internal certificate-data class that IndexedBytes extends
 * (obfuscated in the served artifact): certificate bytes whose first 25 feed ServiceCache's hash.
 */
public abstract class ByteHolder extends ServiceCache {
    public final byte[] bytes;

    public ByteHolder(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public byte[] getBytes() {
        return this.bytes;
    }
}
