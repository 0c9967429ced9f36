package app.sync;

/** Stand-in for the listener type whose set app.sync.MultiplexedHandler kind 0 asks the component container for. */
public interface SyncListener {
}
