package app.model;

/** Stand-in for firebase-crashlytics' report file (a name and its contents; not on the class path). */
public final class NamedPayload {
    public final String name;
    public final byte[] payload;

    public NamedPayload(String name, byte[] payload) {
        this.name = name;
        this.payload = payload;
    }
}
