package app.measurement;

/**
 * Stand-in for the type of a constructor argument of two R8-merged classes (TabIndicatorUtils,
 * ConnectionFailedCallbacks); what it stood for is not known, and no member of it is used.
 */
public interface ConfigLoader {
}
