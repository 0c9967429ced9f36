package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group holder of the measurement SDK (no served
 * equivalent): q.p supplies the flag group c9_2.
 */
public final class a9_2 {
    public static final a9_2 q = new a9_2();

    public final r3_2 p = c9_2::new;
}
