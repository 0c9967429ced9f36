package app.tasks;

/** Stand-in for the library interface app.sync.MultiplexedHandler implements with dump. */
public interface DispatcherListener {
    void dump(TaskDispatcher dispatcher);
}
