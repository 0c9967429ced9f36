/*
 * Holds a static array of two ServiceCache entries: ModuleLoader's remote result first, then its
 * local result.
 */
package app.playservices;

public abstract class KnownCertificates {
    public static final ServiceCache[] knownCertificates = new ServiceCache[]{ModuleLoader.resultRemote, ModuleLoader.resultLocal};
}
