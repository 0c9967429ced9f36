package function;

/**
 * Stand-in for an interface of a class that R8 merged into LongFlagSupplier3 / LongFlagSupplierAlt
 * (which library is not known; it looks like a one-argument function); only the called method.
 */
public interface ValueConverter {
    Object closeResource(Object obj);
}
