/*
 * Guard whose checkNotConsumed throws IllegalStateException once consumed is true; volatile makes
 * a write from another thread visible.
 */
package app.sync2;

import core.strings.cipher.StringCipher;

public final class OnceGuard {
    public volatile boolean consumed;

    public final void checkNotConsumed() {
        if (consumed) {
            throw new IllegalStateException(StringCipher.getDecryptedString("trvt"));
        }
    }
}
