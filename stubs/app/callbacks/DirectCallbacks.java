package app.callbacks;

/** Stand-in for the library's callbacks that hold their target directly (read by app.sync.MultiplexedHandler.wrap). */
public class DirectCallbacks implements ConnectionFailedCallbacks {
    public Object target;
}
