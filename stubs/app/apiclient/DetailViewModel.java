package app.apiclient;

import app.connect.ConnectionInfo;

/**
 * Stand-in for play-services-base's internal telemetry item (obfuscated in the served artifact) that
 * message 18 of the copied GoogleApiManager batches: one method invocation, the configuration version,
 * the batching delay and the batch size.
 */
public final class DetailViewModel {
    public final ConnectionInfo info;
    public final int version;
    public final long delay;
    public final int maxItems;

    public DetailViewModel(ConnectionInfo info, int version, long delay, int maxItems) {
        this.info = info;
        this.version = version;
        this.delay = delay;
        this.maxItems = maxItems;
    }
}
