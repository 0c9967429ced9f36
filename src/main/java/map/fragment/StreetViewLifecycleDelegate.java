/*
 * Drives a remote street view panorama from a host's lifecycle calls, for a panorama placed in a
 * plain ViewGroup, in the same shape as MapViewLifecycleDelegate. onCreate sends a copy of the
 * saved state and copies it back. It then fetches the panorama's view and makes it the container's
 * only child. The fragment-only steps throw UnsupportedOperationException.
 * getStreetViewPanoramaAsync sends a fresh PanoramaReadyCallback, and MapViewCreator calls it once
 * per queued entry.
 */
package map.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import util.text.codec.StringDecryptor;

/**
 * Forwards panorama lifecycle callbacks to the remote panorama delegate. The transaction codes
 * match the map view delegate except start (10) and destroy (11).
 */
public final class StreetViewLifecycleDelegate implements LifecycleDelegate {
   public final ViewGroup container;
   public final delegates.StreetViewPanoramaDelegate delegate;
   /**
    * Set by onCreate to the unwrapped remote view; null until then.
    */
   public View view;

   public StreetViewLifecycleDelegate(ViewGroup container, delegates.StreetViewPanoramaDelegate delegate) {
      // Both arguments are null-checked. A null panorama delegate from the creator fails here with
      // a NullPointerException, before the listener sees it.
      Preconditions.checkNotNull(delegate);
      this.delegate = delegate;
      Preconditions.checkNotNull(container);
      this.container = container;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedState) {
      // Only onCreate installs the view; this fragment-style entry point throws at once.
      throw new UnsupportedOperationException(StringDecryptor.getDecryptedString("x|sy"));
   }

   @Override
   public final void onCreate(Bundle savedState) {
      ViewGroup container = this.container;
      delegates.StreetViewPanoramaDelegate delegate = this.delegate;

      try {
         Bundle copy = new Bundle();
         delegates.BundleCopier.copy(savedState, copy);
         Parcel parcel = delegate.newRequest();
         ipc.ParcelWriter.writeParcelable(parcel, copy);
         // The saved state goes out under code 2 and is copied back into savedState before code 8
         // is sent for the view.
         delegate.transact(parcel, 2);
         delegates.BundleCopier.copy(copy, savedState);
         parcel = delegate.transactWithReply(delegate.newRequest(), 8);
         // The reply carries the view as a strong binder, and the reply parcel is recycled right
         // after it is read.
         IObjectWrapper handle = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
         parcel.recycle();
         this.view = (View) ObjectWrapper.unwrap(handle);
         // Clearing first keeps the panorama view as the container's only child, even if onCreate
         // runs again.
         container.removeAllViews();
         container.addView(this.view);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   @Override
   public final void onResume() {
      delegates.StreetViewPanoramaDelegate delegate = this.delegate;

      try {
         // The other no-argument steps are resume 3, stop 4, pause 5 and low memory 6.
         delegate.transact(delegate.newRequest(), 3);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   @Override
   public final void onPause() {
      delegates.StreetViewPanoramaDelegate delegate = this.delegate;

      try {
         delegate.transact(delegate.newRequest(), 5);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   @Override
   public final void onStart() {
      delegates.StreetViewPanoramaDelegate delegate = this.delegate;

      try {
         // Start and destroy codes here are 10 and 11, not 12 and 13 as for the map view.
         delegate.transact(delegate.newRequest(), 10);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   @Override
   public final void onDestroy() {
      delegates.StreetViewPanoramaDelegate delegate = this.delegate;

      try {
         delegate.transact(delegate.newRequest(), 11);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   @Override
   public final void onLowMemory() {
      delegates.StreetViewPanoramaDelegate delegate = this.delegate;

      try {
         delegate.transact(delegate.newRequest(), 6);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      delegates.StreetViewPanoramaDelegate delegate = this.delegate;

      try {
         Bundle copy = new Bundle();
         delegates.BundleCopier.copy(outState, copy);
         Parcel parcel = delegate.newRequest();
         ipc.ParcelWriter.writeParcelable(parcel, copy);
         parcel = delegate.transactWithReply(parcel, 7);
         // A nonzero int means a Bundle follows in the reply, and it is read into the copy. Zero
         // leaves the copy as it was sent.
         if (parcel.readInt() != 0) {
            copy.readFromParcel(parcel);
         }

         parcel.recycle();
         // outState gets the result only through this final copy, which the exception path skips.
         delegates.BundleCopier.copy(copy, outState);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   @Override
   public final void onInflate(Activity activity, Bundle attrs, Bundle savedState) {
      throw new UnsupportedOperationException(StringDecryptor.getDecryptedString("x|s{"));
   }

   @Override
   public final void onDestroyView() {
      // onDestroyView is a fragment step, as onCreateView and onInflate are. It is not forwarded for
      // panoramas, and calling it throws.
      throw new UnsupportedOperationException(StringDecryptor.getDecryptedString("x|sz"));
   }

   @Override
   public final void onStop() {
      delegates.StreetViewPanoramaDelegate delegate = this.delegate;

      try {
         delegate.transact(delegate.newRequest(), 4);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   public final void getStreetViewPanoramaAsync() {
      try {
         delegates.StreetViewPanoramaDelegate delegate = this.delegate;
         // A new, stateless callback is made for each request and sent as a strong binder under
         // code 9, the same code getMapAsync uses for the map view.
         PanoramaReadyCallback callback = new PanoramaReadyCallback();
         Parcel parcel = delegate.newRequest();
         ipc.ParcelWriter.writeStrongBinder(parcel, callback);
         delegate.transact(parcel, 9);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }
}
