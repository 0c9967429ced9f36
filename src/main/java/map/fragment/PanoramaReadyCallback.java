/*
 * A concrete StreetViewCallback with no members of its own.
 */
package map.fragment;

public final class PanoramaReadyCallback extends delegates.StreetViewCallback {
}
