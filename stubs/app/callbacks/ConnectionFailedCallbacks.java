package app.callbacks;

/** Stand-in for a library's callbacks type that app.sync.MultiplexedHandler.wrap takes and returns; no member is called. */
public interface ConnectionFailedCallbacks {
}
