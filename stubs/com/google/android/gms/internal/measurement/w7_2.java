package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group interface of the measurement SDK (no served
 * equivalent); x7_2 implements it. Callers only cast to it.
 */
public interface w7_2 {
}
