package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag group of the measurement SDK (no served equivalent):
 * only the flags its callers read. Each flag is an m3_2, which has no phenotype source here.
 */
public final class m8_2 implements l8_2 {
    public static final m3_2 a = new m3_2();
}
