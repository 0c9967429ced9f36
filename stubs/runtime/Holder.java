package runtime;

/**
 * Stand-in for the measurement SDK's static holder of the runtime's flag settings (no served
 * equivalent). While instance is null, app.measurement.Flag returns its defaults and calls no
 * supplier.
 */
public final class Holder {
    private Holder() {
    }

    public static volatile Object instance;
}
