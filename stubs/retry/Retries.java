package retry;

/** Stand-in for firebase-crashlytics' session settings value (a count; not on the class path). */
public final class Retries {
    public final int count;

    public Retries(int count) {
        this.count = count;
    }
}
