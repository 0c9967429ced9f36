package resource;

/**
 * Stand-in for the type that LongFlagSupplier3 / LongFlagSupplierAlt close (which library it
 * belongs to is not known); only the called method.
 */
public interface ClosableResource {
    void close();
}
