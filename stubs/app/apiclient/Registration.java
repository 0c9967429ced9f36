package app.apiclient;

/**
 * Stand-in for play-services-base's internal listener registration record (obfuscated in the served
 * artifact) as the copied GoogleApiManager keeps it: the register request, the holder whose second call
 * unregisters, and what to run when the connection is suspended.
 */
public final class Registration {
    public final ConnectionRequest stub;
    public final RegistrationHolder holder;
    public final Runnable onSuspend;

    public Registration(ConnectionRequest stub, RegistrationHolder holder, Runnable onSuspend) {
        this.stub = stub;
        this.holder = holder;
        this.onSuspend = onSuspend;
    }
}
