package app.typeface;

/** Stand-in for a library interface app.sync.MultiplexedHandler implements; no member is called through it. */
public interface StoredEvent {
}
