package app.format;

/** Stand-in for firebase-crashlytics' report JSON settings held by app.json.JsonReaders.SETTINGS (not on the class path). */
public final class FormatConfig {
}
