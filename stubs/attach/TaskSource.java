package attach;

/** Stand-in for a firebase-crashlytics internal result source (not on the class path): takes a listener to run when it completes. */
public interface TaskSource {
    void addListener(Runnable listener);
}
