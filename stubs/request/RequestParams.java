package request;

/** Stand-in for firebase-crashlytics' settings provider (not on the class path), passed along with a fatal event. */
public class RequestParams {
}
