/*
 * Holds one event record: name, origin, timestamp, an anonymous flag, an expiry, and a mutable
 * pending mark.
 */
package app.measurement;

public final class EventEntry
{
    public final String name;
    public final String origin;
    public final long timestamp;
    /**
     * The only field that can change; it starts false.
     */
    public boolean pending;
    public final boolean anonymous;
    public final long expiry;

    public EventEntry(final String name, final String origin, final long timestamp, final boolean anonymous, final long expiry) {
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.pending = false;
        this.anonymous = anonymous;
        this.expiry = expiry;
    }

    /**
     * Takes the timestamp first and then name and origin, with anonymous set to false and expiry
     * to 0.
     */
    public EventEntry(final long n, final String s, final String s2) {
        this(s, s2, n, false, 0L);
    }
}
