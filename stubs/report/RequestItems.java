package report;

/** Stand-in for a generated value type of a Firebase component (not on the class path): the items of a request. */
public final class RequestItems {
}
