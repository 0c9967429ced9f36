package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group holder of the measurement SDK (no served
 * equivalent): q.p supplies the flag group m8_2.
 */
public final class k8_2 {
    public static final k8_2 q = new k8_2();

    public final r3_2 p = m8_2::new;
}
