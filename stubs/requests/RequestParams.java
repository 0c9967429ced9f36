package requests;

/** Stand-in for a Firebase Crashlytics internal (not served here): the parameters handed to chain.TaskChain. */
public final class RequestParams {
}
