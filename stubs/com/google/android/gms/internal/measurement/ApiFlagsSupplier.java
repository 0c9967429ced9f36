package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * Stand-in for an obfuscated phenotype flag-group holder of the measurement SDK (no served
 * equivalent), under the name its caller uses: INSTANCE supplies the group ApiFlags.
 */
public final class ApiFlagsSupplier {
    public static final Supplier<Object> INSTANCE = ApiFlags::new;
}
