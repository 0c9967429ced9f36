package app.cache;

import java.security.MessageDigest;

import app.sync2.GuardProvider;
import app.sync2.OnceGuard;

/**
 * Pairs a message digest with its own OnceGuard, which getGuard returns.
 */
public final class DigestHasher implements GuardProvider {
    public final MessageDigest digest;
    public final OnceGuard hasher;

    public DigestHasher(MessageDigest messageDigest) {
        OnceGuard onceGuard = new OnceGuard();
        this.hasher = onceGuard;
        this.digest = messageDigest;
    }

    @Override // app.sync2.GuardProvider
    public final OnceGuard getGuard() {
        return this.hasher;
    }
}
