package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group holder of the measurement SDK (no served
 * equivalent): q.p supplies the flag group d8_2.
 */
public final class b8_2 {
    public static final b8_2 q = new b8_2();

    public final r3_2 p = d8_2::new;

    /** Reads the group's flag in the SDK; the decompiled callers drop the result. */
    public static void b() {
    }
}
