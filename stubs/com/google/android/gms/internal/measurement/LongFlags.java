package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * Stand-in for an obfuscated phenotype flag group of the measurement SDK (no served equivalent),
 * under the name its caller uses. There is no phenotype source here: reading the flag throws
 * IllegalStateException, and Flag falls back to its default.
 */
public final class LongFlags {
    public static final Supplier<Object> LONG_FLAG = () -> {
        throw new IllegalStateException("no phenotype flag source");
    };
}
