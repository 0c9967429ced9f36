package q8;

/** Stand-in for Firebase Crashlytics' network HttpResponse (not on the class path): a status code and a body. */
public final class a_2 {
    public final String body;
    public final int code;

    public a_2(String body, int code, int unused) {
        this.body = body;
        this.code = code;
    }
}
