package crypto;

import app.bridge.CryptoThreadLocal;

/**
 * Stand-in for the R8-merged holder of Tink's per-thread SecureRandom (the served class keeps it private),
 * which CryptoThreadLocal kind 6 touches before making its own.
 */
public final class CryptoDefaults {
    public static final CryptoThreadLocal threadLocal = new CryptoThreadLocal(6);

    private CryptoDefaults() {
    }
}
