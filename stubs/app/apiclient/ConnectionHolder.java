package app.apiclient;

/**
 * Stand-in for play-services-base's internal holder of a connection manager that a posted TaskRunnable
 * (kind 2) works on (obfuscated in the served artifact).
 */
public final class ConnectionHolder {
    public final ConnectionManager connection;

    public ConnectionHolder(ConnectionManager connection) {
        this.connection = connection;
    }
}
