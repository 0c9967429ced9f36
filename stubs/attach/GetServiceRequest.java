package attach;

/** Stand-in for a firebase-crashlytics internal callback that holds the result source it waits on (not on the class path). */
public final class GetServiceRequest {
    public final TaskSource source;

    public GetServiceRequest(TaskSource source) {
        this.source = source;
    }
}
