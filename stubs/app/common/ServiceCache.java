package app.common;

/**
 * Stand-in for the R8-merged static holder whose CHARS array ObjectPool touches (Glide's Util hex
 * characters); only that field.
 */
public final class ServiceCache {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    private ServiceCache() {
    }
}
