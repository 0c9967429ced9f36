package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group holder of the measurement SDK (no served
 * equivalent): q.p supplies the flag group r9_2.
 */
public final class p9_2 {
    public static final p9_2 q = new p9_2();

    public final r3_2 p = r9_2::new;
}
