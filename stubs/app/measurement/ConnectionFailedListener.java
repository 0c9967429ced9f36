package app.measurement;

/**
 * Stand-in for the type of a constructor argument of the R8-merged TabIndicatorUtils; what it
 * stood for is not known, and no member of it is used.
 */
public interface ConnectionFailedListener {
}
