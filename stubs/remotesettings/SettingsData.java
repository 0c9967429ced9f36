package remotesettings;

import flags.PendingCall;
import retry.Retries;

/** Stand-in for firebase-crashlytics' parsed settings (not on the class path): what app.report.CrashReportHandler.parseSettings builds. */
public final class SettingsData {
    public final long expiresAt;
    public final SettingsInfo session;
    public final Retries retries;
    public final PendingCall flags;

    public SettingsData(long expiresAt, SettingsInfo session, Retries retries, PendingCall flags) {
        this.expiresAt = expiresAt;
        this.session = session;
        this.retries = retries;
        this.flags = flags;
    }
}
