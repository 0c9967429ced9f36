package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag-group interface of the measurement SDK (no served
 * equivalent); BooleanFlagsImpl implements it. Its caller only casts to it.
 */
public interface BooleanFlags {
}
