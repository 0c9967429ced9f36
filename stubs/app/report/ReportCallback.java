package app.report;

import android.os.Bundle;

import java.lang.reflect.Type;

/** Stand-in for firebase-crashlytics' analytics event logger interface (not on the class path), as CrashReportHandler implements it. */
public interface ReportCallback {
    void logAnalyticsEvent(Bundle event);

    Type getType();
}
