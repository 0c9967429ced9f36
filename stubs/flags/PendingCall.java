package flags;

/** Stand-in for firebase-crashlytics' feature flags (two booleans; not on the class path). */
public final class PendingCall {
    public final boolean first;
    public final boolean second;

    public PendingCall(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
