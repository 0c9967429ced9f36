package androidx.lifecycle;

import app.measurement.FlagSupplier;

/**
 * Stand-in for an R8-merged class of small singletons (no served equivalent). Only its measurement
 * role is here: q, the supplier of one FeatureFlags flag, which phenotype flag it read is not
 * known. There is no phenotype source here, so it throws IllegalStateException and Flag falls back
 * to its default, as for the other suppliers. Its other roles belong to other areas.
 */
public final class y0_2 {
    public static final FlagSupplier q = () -> {
        throw new IllegalStateException("no phenotype flag source");
    };
}
