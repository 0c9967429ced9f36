package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group holder of the measurement SDK (no served
 * equivalent): q.p supplies the flag group f9_2.
 */
public final class d9_2 {
    public static final d9_2 q = new d9_2();

    public final r3_2 p = f9_2::new;
}
