package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group holder of the measurement SDK (no served
 * equivalent): q.p supplies the flag group i9_2.
 */
public final class g9_2 {
    public static final g9_2 q = new g9_2();

    public final r3_2 p = i9_2::new;
}
