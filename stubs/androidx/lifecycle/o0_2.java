package androidx.lifecycle;

import app.measurement.FlagSupplier;

/**
 * Stand-in for an R8-merged class of small singletons (no served equivalent). Only its measurement
 * role is here: z, the supplier of one FeatureFlags flag, which phenotype flag it read is not
 * known. There is no phenotype source here, so it throws IllegalStateException and Flag falls back
 * to its default, as for the other suppliers. Its other roles belong to other areas.
 *
 * Start role: the app's network Dagger module, which TravelpalApp creates with new o0_2(null) and
 * the network providers (app/di) hold; they only check it is there.
 */
public final class o0_2 {
    public static final FlagSupplier z = () -> {
        throw new IllegalStateException("no phenotype flag source");
    };

    public o0_2() {
    }

    public o0_2(Object module) {
    }
}
