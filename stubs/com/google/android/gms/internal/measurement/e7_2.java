package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group interface of the measurement SDK (no served
 * equivalent); f7_2 implements it. Callers only cast to it.
 */
public interface e7_2 {
}
