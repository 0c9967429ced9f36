package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group holder of the measurement SDK (no served
 * equivalent): q.p supplies the flag group x7_2.
 */
public final class v7_2 {
    public static final v7_2 q = new v7_2();

    public final r3_2 p = x7_2::new;
}
