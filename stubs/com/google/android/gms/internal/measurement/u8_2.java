package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group holder of the measurement SDK (no served
 * equivalent): q.a() returns the flag group w8_2.
 */
public final class u8_2 {
    public static final u8_2 q = new u8_2();

    private final w8_2 group = new w8_2();

    public final Object a() {
        return group;
    }

    /** Reads the group's flag in the SDK; the decompiled callers drop the result. */
    public static void c() {
    }
}
