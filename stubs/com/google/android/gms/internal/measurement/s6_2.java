package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group interface of the measurement SDK (no served
 * equivalent); t6_2 implements it. Callers only cast to it.
 */
public interface s6_2 {
}
