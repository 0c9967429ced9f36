package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group holder of the measurement SDK (no served
 * equivalent): q.p supplies the flag group l7_2.
 */
public final class j7_2 {
    public static final j7_2 q = new j7_2();

    public final r3_2 p = l7_2::new;
}
