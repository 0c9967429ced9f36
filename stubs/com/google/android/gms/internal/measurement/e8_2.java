package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group holder of the measurement SDK (no served
 * equivalent): q.p supplies the flag group g8_2.
 */
public final class e8_2 {
    public static final e8_2 q = new e8_2();

    public final r3_2 p = g8_2::new;
}
