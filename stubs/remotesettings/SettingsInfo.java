package remotesettings;

/** Stand-in for firebase-crashlytics' session settings (not on the class path). */
public final class SettingsInfo {
    public final int kind;

    public SettingsInfo() {
        this(0);
    }

    public SettingsInfo(int kind) {
        this.kind = kind;
    }
}
