/*
 * Source of a flag's current value, called by Flag.getValue off the main thread.
 */
package app.measurement;

public interface FlagSupplier {
    Object get();
}
