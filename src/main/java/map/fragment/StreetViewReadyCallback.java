package map.fragment;

/**
 * The listener app.data.RemoteProxy.setListener hands to the map delegate (wrapped in an
 * OnStreetViewReadyHolder, transaction 99). Its callers call no member on it. In the first commit
 * the map screens passed their camera-idle geocode tasks here; they now set those on the served
 * GoogleMap directly.
 */
public interface StreetViewReadyCallback {
}
