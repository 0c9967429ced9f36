package map.fragment;

/**
 * Stores the given MapTaskCallback as the map's camera-move-started listener and does nothing else.
 */
public final class OnMapReadyHolder extends delegates.MapCallbackBase {
   public final com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener callback;

   public OnMapReadyHolder(map.MapTaskCallback callback) {
      this.callback = callback;
   }
}
