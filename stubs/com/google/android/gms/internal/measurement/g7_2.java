package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group holder of the measurement SDK (no served
 * equivalent): q.p supplies the flag group i7_2.
 */
public final class g7_2 {
    public static final g7_2 q = new g7_2();

    public final r3_2 p = i7_2::new;
}
