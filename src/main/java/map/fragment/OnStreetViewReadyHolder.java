/*
 * Keeps one StreetViewReadyCallback, fixed at construction, in a StreetViewCallbackBase subclass.
 */
package map.fragment;

public final class OnStreetViewReadyHolder extends delegates.StreetViewCallbackBase {
   public final StreetViewReadyCallback callback;

   public OnStreetViewReadyHolder(StreetViewReadyCallback callback) {
      this.callback = callback;
   }
}
