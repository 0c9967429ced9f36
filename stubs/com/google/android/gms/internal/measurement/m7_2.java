package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group holder of the measurement SDK (no served
 * equivalent): q.p supplies the flag group o7_2.
 */
public final class m7_2 {
    public static final m7_2 q = new m7_2();

    public final r3_2 p = o7_2::new;
}
