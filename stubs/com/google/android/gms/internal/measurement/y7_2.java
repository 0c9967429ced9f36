package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group holder of the measurement SDK (no served
 * equivalent): q.p supplies the flag group a8_2.
 */
public final class y7_2 {
    public static final y7_2 q = new y7_2();

    public final r3_2 p = a8_2::new;
}
