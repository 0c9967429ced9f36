package map.fragment;

/**
 * Stores the given MapTaskCallback in a ConfigLoader-typed field and does nothing else.
 */
public final class OnMapReadyHolder extends delegates.MapCallbackBase {
   public final ConfigLoader callback;

   public OnMapReadyHolder(map.MapTaskCallback callback) {
      this.callback = callback;
   }
}
