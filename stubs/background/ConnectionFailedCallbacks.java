package background;

/**
 * Stand-in for androidx.loader's internal ModernAsyncTask result record (AsyncTaskResult), the object
 * that background.MessageHandler mode 0 reads from a message. No member of it is used.
 */
public final class ConnectionFailedCallbacks {
}
