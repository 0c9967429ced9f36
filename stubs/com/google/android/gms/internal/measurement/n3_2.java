package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement SDK's obfuscated phenotype cache (no served equivalent); b() clears
 * it, and this stand-in caches nothing.
 */
public final class n3_2 {
    private n3_2() {
    }

    public static void b() {
    }
}
