package androidx.lifecycle;

import app.measurement.FlagSupplier;

/**
 * Stand-in for the R8-merged class of this name (no served equivalent), in the roles that no served
 * class plays:
 * - the app's network module, whose instance the injection graph hands to the network providers (they
 *   only check that it is there);
 * - z, the supplier of one FeatureFlags flag; which phenotype flag it read is not known. There is no
 *   phenotype source here, so it throws IllegalStateException and Flag falls back to its default, as for
 *   the other suppliers.
 * Its other roles are served classes that the callers name directly.
 */
public final class o0_2 {
    public static final FlagSupplier z = () -> {
        throw new IllegalStateException("no phenotype flag source");
    };

    public o0_2(Object marker) {
    }
}
