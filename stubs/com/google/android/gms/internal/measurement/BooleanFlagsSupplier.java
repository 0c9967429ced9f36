package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * Stand-in for an obfuscated phenotype flag-group holder of the measurement SDK (no served
 * equivalent), under the name its caller uses: INSTANCE.supplier supplies BooleanFlagsImpl.
 */
public final class BooleanFlagsSupplier {
    public static final BooleanFlagsSupplier INSTANCE = new BooleanFlagsSupplier();

    public final Supplier<Object> supplier = BooleanFlagsImpl::new;
}
