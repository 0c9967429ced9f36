package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group holder of the measurement SDK (no served
 * equivalent): q.p supplies the flag group c7_2.
 */
public final class a7_2 {
    public static final a7_2 q = new a7_2();

    public final r3_2 p = c7_2::new;
}
