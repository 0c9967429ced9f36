package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group holder of the measurement SDK (no served
 * equivalent): q.p supplies the flag group f7_2.
 */
public final class d7_2 {
    public static final d7_2 q = new d7_2();

    public final r3_2 p = f7_2::new;
}
