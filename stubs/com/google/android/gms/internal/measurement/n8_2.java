package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group holder of the measurement SDK (no served
 * equivalent): q.p supplies the flag group q8_2.
 */
public final class n8_2 {
    public static final n8_2 q = new n8_2();

    public final r3_2 p = q8_2::new;
}
