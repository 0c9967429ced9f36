package app.apiclient;

/**
 * Immutable link between an owning ServiceCache, a ListenerRegistry key and a sequence number.
 */
public final class ConnectionRequest {
    public final ServiceCache owner;
    public final ListenerRegistry key;
    public final int sequence;

    public ConnectionRequest(ServiceCache owner, ListenerRegistry key, int sequence) {
        this.owner = owner;
        this.key = key;
        this.sequence = sequence;
    }
}
