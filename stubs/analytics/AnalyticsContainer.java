package analytics;

/** Stand-in for firebase-crashlytics' holder of the analytics connector (not on the class path); its analytics role is the analytics core's. */
public final class AnalyticsContainer {
}
