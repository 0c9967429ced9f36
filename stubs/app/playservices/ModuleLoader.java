package app.playservices;

/**
 * Stand-in for play-services-basement's Google certificates check (GoogleCertificates, which loads
 * the Google certificates module and compares a package's certificate with Google's) as
 * CertificateHashTask kind 0 calls it. Google's certificate data is not in the tree and no module can be
 * loaded here, so the check never passes: every result is invalid.
 */
public final class ModuleLoader {
    public final boolean valid;

    private ModuleLoader(boolean valid) {
        this.valid = valid;
    }

    public static ModuleLoader loadModule(String packageName, ServiceCache certificate, boolean allowTestKeys, boolean ignoreTestKeys) {
        return new ModuleLoader(false);
    }
}
