package common;

import app.measurement.FlagSupplier;

/**
 * Stand-in for the flag supplier that R8 merged into a class of this name (no served equivalent);
 * which phenotype flag it read is not known. There is no phenotype source here, so reading it
 * throws IllegalStateException and Flag falls back to its default, as for the other suppliers.
 */
public final class TimeSource {
    private TimeSource() {
    }

    public static final FlagSupplier FLAG_SUPPLIER = () -> {
        throw new IllegalStateException("no phenotype flag source");
    };
}
