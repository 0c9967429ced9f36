package app.actions;

/**
 * Stand-in for play-services-location's internal completion callback that app.ipc.ServiceStub completes
 * for transaction 2 (obfuscated in the served artifact).
 */
public interface PendingAction {
    void complete();
}
