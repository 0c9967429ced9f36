package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group holder of the measurement SDK (no served
 * equivalent): q.a() returns the flag group k6_2.
 */
public final class i6_2 {
    public static final i6_2 q = new i6_2();

    private final k6_2 group = new k6_2();

    public final Object a() {
        return group;
    }

    /** Reads the group's flag in the SDK; the decompiled callers drop the result. */
    public static void c() {
    }
}
