package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group interface of the measurement SDK (no served
 * equivalent); l9_2 implements it. Callers only cast to it.
 */
public interface k9_2 {
}
