package host;

/**
 * Implemented by a host that wants to hear from the settings screen; SettingsFragment checks for it
 * when attached (no host in the app implements it).
 */
public interface Config {
}
