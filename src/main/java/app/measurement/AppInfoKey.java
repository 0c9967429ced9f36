/*
 * Holds one string tag in a final field that only the constructor sets.
 */
package app.measurement;

public final class AppInfoKey {
    public final String tag;

    public AppInfoKey(String tag) {
        this.tag = tag;
    }
}
