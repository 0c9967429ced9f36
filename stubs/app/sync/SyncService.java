package app.sync;

/**
 * Stand-in for firebase-common's heartbeat info interface, as TransportRegistrar (the copied
 * DefaultHeartBeatInfo) implements it: the copy implements none of its methods, so this names none.
 */
public interface SyncService {
}
