package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group holder of the measurement SDK (no served
 * equivalent): q.p supplies the flag group z6_2.
 */
public final class x6_2 {
    public static final x6_2 q = new x6_2();

    public final r3_2 p = z6_2::new;
}
