package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group holder of the measurement SDK (no served
 * equivalent): q.p supplies the flag group j8_2.
 */
public final class h8_2 {
    public static final h8_2 q = new h8_2();

    public final r3_2 p = j8_2::new;
}
