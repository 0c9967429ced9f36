package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group holder of the measurement SDK (no served
 * equivalent): q.p supplies the flag group q6_2.
 */
public final class o6_2 {
    public static final o6_2 q = new o6_2();

    public final r3_2 p = q6_2::new;
}
