package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group holder of the measurement SDK (no served
 * equivalent): q.p supplies the flag group t6_2.
 */
public final class r6_2 {
    public static final r6_2 q = new r6_2();

    public final r3_2 p = t6_2::new;
}
