/*
 * Mutable holder of two RemoteCall slots, a ListenerRegistry and an int of flags, filled by direct
 * field writes.
 */
package app.apiclient;

public final class RegistrationHolder {
    public RemoteCall first;
    public RemoteCall second;
    public ListenerRegistry listenerHolder;
    public int featureFlags;
}
