package registration;

/**
 * Stand-in for Glide 4.16's LoadPathCache as com.bumptech.glide.h_2 (the Registry copy) holds it:
 * only created there.
 */
public final class RegistryCache {
}
