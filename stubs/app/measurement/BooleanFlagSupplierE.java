package app.measurement;

/**
 * Stand-in for a flag supplier of the measurement SDK that is not in the tree (FeatureFlags
 * registers it); which phenotype flag it read is not known. There is no phenotype source here, so
 * get() throws IllegalStateException and Flag falls back to its default, as for the other suppliers.
 */
public final class BooleanFlagSupplierE implements FlagSupplier {
    public static final BooleanFlagSupplierE INSTANCE = new BooleanFlagSupplierE();

    @Override
    public final Object get() {
        throw new IllegalStateException("no phenotype flag source");
    }
}
