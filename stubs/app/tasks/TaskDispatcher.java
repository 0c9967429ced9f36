package app.tasks;

/** Stand-in for the library type app.sync.MultiplexedHandler.dump takes (only checked for null there). */
public final class TaskDispatcher {
}
