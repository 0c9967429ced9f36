package attach;

/** Stand-in for a firebase-crashlytics internal listener (not on the class path) that app.report.CrashReportHandler attaches; it holds its parts. */
public final class AppSettings implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object callback;

    public AppSettings(Object owner, int kind, Object callback) {
        this.owner = owner;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
