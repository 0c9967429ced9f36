package app.dispatch;

/**
 * Stand-in for Firebase Crashlytics' settings request (not on the class path), with the fields
 * app.data.MultiHolder reads to build the settings query and headers.
 */
public final class ServiceStub {
    public Object leadingHeader;
    public Object secondHeader;
    public Object thirdHeader;
    public String fourthHeader;
    public Object idProvider;
    public Object firstParam;
    public Object secondParam;
    public int numericParam;
    public String optionalParam;
}
