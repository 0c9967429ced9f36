package y4;

/**
 * Stand-in for Firebase datatransport's generated TransportContext value class (not on the class path), built by
 * app.data.DataHub's builder role from a backend name, extras and a priority.
 */
public final class j_2 {
    public final String backendName;
    public final byte[] extras;
    public final connection.ConnectionFailedListener priority;

    public j_2(String backendName, byte[] extras, connection.ConnectionFailedListener priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
