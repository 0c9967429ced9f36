package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group holder of the measurement SDK (no served
 * equivalent): q.a() returns the flag group w6_2.
 */
public final class u6_2 {
    public static final u6_2 q = new u6_2();

    private final w6_2 group = new w6_2();

    public final Object a() {
        return group;
    }
}
