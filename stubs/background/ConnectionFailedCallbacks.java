package background;

/**
 * Stand-in for androidx.loader's ModernAsyncTask.AsyncTaskResult (a private class no artifact exposes),
 * the msg.obj that MessageHandler mode 0 reads. Its members are not in the tree; MessageHandler only calls
 * getClass() on it.
 */
public final class ConnectionFailedCallbacks {
}
