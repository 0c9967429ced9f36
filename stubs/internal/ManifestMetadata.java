package internal;

/**
 * Stand-in for play-services-basement's internal reader of the manifest's Play services version
 * meta-data (its fields are private in the served artifact): the lock, the read-once flag and the
 * version PlayServicesUtil's copy fills in and checks.
 */
public final class ManifestMetadata {
    public static final Object lock = new Object();
    public static boolean initialized;
    public static int version;

    private ManifestMetadata() {
    }
}
