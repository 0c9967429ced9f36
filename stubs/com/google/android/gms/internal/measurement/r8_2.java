package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group holder of the measurement SDK (no served
 * equivalent): q.a() returns the flag group t8_2.
 */
public final class r8_2 {
    public static final r8_2 q = new r8_2();

    private final t8_2 group = new t8_2();

    public final Object a() {
        return group;
    }
}
