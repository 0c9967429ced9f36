package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group holder of the measurement SDK (no served
 * equivalent): q.p supplies the flag group n6_2.
 */
public final class l6_2 {
    public static final l6_2 q = new l6_2();

    public final r3_2 p = n6_2::new;
}
