package app.callbacks;

/** Stand-in for the library's callbacks that forward to a target (built by app.sync.MultiplexedHandler.wrap). */
public class ForwardingCallbacks implements ConnectionFailedCallbacks {
    public final Object target;

    public ForwardingCallbacks(Object target) {
        this.target = target;
    }
}
