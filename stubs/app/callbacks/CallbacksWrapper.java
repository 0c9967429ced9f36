package app.callbacks;

/** Stand-in for the library interface app.sync.MultiplexedHandler implements with wrap. */
public interface CallbacksWrapper {
    ConnectionFailedCallbacks wrap(ConnectionFailedCallbacks callbacks);
}
