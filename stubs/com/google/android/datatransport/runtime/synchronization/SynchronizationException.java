package com.google.android.datatransport.runtime.synchronization;

/** Stand-in for datatransport's SynchronizationException (transport-runtime is not on the class path): the event store's unchecked failure. */
public final class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
