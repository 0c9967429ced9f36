package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group holder of the measurement SDK (no served
 * equivalent): q.p supplies the flag group z8_2.
 */
public final class x8_2 {
    public static final x8_2 q = new x8_2();

    public final r3_2 p = z8_2::new;
}
