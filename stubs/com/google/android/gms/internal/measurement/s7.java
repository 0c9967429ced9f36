package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group holder of the measurement SDK (no served
 * equivalent): q.p supplies the flag group u7_2.
 */
public final class s7 {
    public static final s7 q = new s7();

    public final r3_2 p = u7_2::new;
}
