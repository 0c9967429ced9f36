package trace;

/**
 * Stand-in for Firebase Crashlytics' StackTraceTrimmingStrategy (not a served artifact here), which
 * app.bridge.StackTraceCollapser implements.
 */
public interface StackTraceTransform {
    StackTraceElement[] transform(StackTraceElement[] stackTrace);
}
