package app.apiclient;

/**
 * Immutable link between an owning RegistrationHolder, a ListenerRegistry key and a sequence number.
 */
public final class ConnectionRequest {
    public final RegistrationHolder owner;
    public final ListenerRegistry key;
    public final int sequence;

    public ConnectionRequest(RegistrationHolder owner, ListenerRegistry key, int sequence) {
        this.owner = owner;
        this.key = key;
        this.sequence = sequence;
    }
}
