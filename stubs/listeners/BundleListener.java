package listeners;

/**
 * Stand-in for an interface of a library class that R8 merged into app.measurement.TabIndicatorUtils
 * (which library is not known); only the method that class overrides.
 */
public interface BundleListener {
    String getStatusMessage();
}
