package app.connect;

/**
 * Stand-in for play-services-basement's RootTelemetryConfigManager as the copied clients use it (the
 * served one holds the served configuration type): one process-wide holder of the latest telemetry
 * configuration a connection reported, DEFAULT when a response carried none.
 */
public final class ConnectionParamsManager {
    public static final ConnectionParams DEFAULT = new ConnectionParams(0, false, false, 0, 0);
    private static ConnectionParamsManager instance;

    public ConnectionParams params;

    public static synchronized ConnectionParamsManager getInstance() {
        if (instance == null) {
            instance = new ConnectionParamsManager();
        }
        return instance;
    }
}
