package androidx.fragment.app;

/**
 * Stand-in for the R8-merged listener class g0_2; the tree creates only kind 1, play-services-location's
 * notifier for a removed location listener (app.ipc.ListenerRegistration), handed to the listener holder
 * and run with the listener by e(). Its body, the location client's clean-up, is not in the tree.
 */
public final class g0_2 {
    public final int kind;
    public final Object target;

    public g0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void e(Object listener) {
    }
}
