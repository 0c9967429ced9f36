package identity;

/** Stand-in for Firebase Crashlytics' install-id provider (not on the class path): gives the install id. */
public interface IdProvider {
    String getId();
}
