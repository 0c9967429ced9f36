package attach;

/** Stand-in for a firebase-crashlytics internal interface (not on the class path) that app.report.CrashReportHandler implements with attachTask. */
public interface StreamWriterApi {
    Object attachTask(TaskSource result);
}
