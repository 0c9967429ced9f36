/*
 * Drives a remote map view from a host's lifecycle calls when the map lives in a plain ViewGroup
 * rather than a fragment. onCreate sends the saved state, then fetches the remote view and
 * installs it as the container's only child. Each of the other forwarded steps sends one
 * transaction, with an empty request or one carrying a Bundle. The fragment-only steps
 * onCreateView and onInflate throw UnsupportedOperationException. getMapAsync forwards a
 * ResultListener, and MapViewCreator uses it to replay queued callbacks.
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

public final class MapViewLifecycleDelegate implements LifecycleDelegate {
   public final ViewGroup container;
   public final delegates.MapViewDelegate delegate;
   public View view;

   /**
    * checkNotNull rejects a null container. The delegate is stored unchecked.
    */
   public MapViewLifecycleDelegate(ViewGroup container, delegates.MapViewDelegate delegate) {
      this.delegate = delegate;
      Preconditions.checkNotNull(container);
      this.container = container;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedState) {
      throw new UnsupportedOperationException(StringDecryptor.getDecryptedString("x|s~"));
   }

   @Override
   public final void onCreate(Bundle savedState) {
      ViewGroup container = this.container;
      delegates.MapViewDelegate delegate = this.delegate;

      try {
         Bundle copy = new Bundle();
         delegates.BundleCopier.copy(savedState, copy);
         Parcel parcel = delegate.newRequest();
         ipc.ParcelWriter.writeParcelable(parcel, copy);
         // Code 2 carries the saved-state copy. The copy is written back into savedState before
         // the view is requested.
         delegate.transact(parcel, 2);
         delegates.BundleCopier.copy(copy, savedState);
         // Code 8 is sent with an empty request, and its reply holds the view as a strong binder.
         // It runs only after the code 2 call returns without an exception.
         parcel = delegate.transactWithReply(delegate.newRequest(), 8);
         IObjectWrapper handle = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
         parcel.recycle();
         // The unwrapped object is kept in view and is what the container receives.
         this.view = (View) ObjectWrapper.unwrap(handle);
         // Removing the existing children first means a repeated onCreate leaves one map view in
         // the container, not several.
         container.removeAllViews();
         container.addView(this.view);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   @Override
   public final void onResume() {
      delegates.MapViewDelegate delegate = this.delegate;

      try {
         // Empty-request codes are resume 3, stop 4, pause 5, low memory 6, start 12 and destroy
         // 13.
         delegate.transact(delegate.newRequest(), 3);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   @Override
   public final void onPause() {
      delegates.MapViewDelegate delegate = this.delegate;

      try {
         delegate.transact(delegate.newRequest(), 5);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   @Override
   public final void onStart() {
      delegates.MapViewDelegate delegate = this.delegate;

      try {
         delegate.transact(delegate.newRequest(), 12);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   @Override
   public final void onDestroy() {
      delegates.MapViewDelegate delegate = this.delegate;

      try {
         delegate.transact(delegate.newRequest(), 13);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   @Override
   public final void onLowMemory() {
      delegates.MapViewDelegate delegate = this.delegate;

      try {
         delegate.transact(delegate.newRequest(), 6);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      delegates.MapViewDelegate delegate = this.delegate;

      try {
         Bundle copy = new Bundle();
         delegates.BundleCopier.copy(outState, copy);
         Parcel parcel = delegate.newRequest();
         ipc.ParcelWriter.writeParcelable(parcel, copy);
         parcel = delegate.transactWithReply(parcel, 7);
         // A nonzero int in the reply means a Bundle follows, and it is read into the copy. Zero
         // leaves the copy as it was sent.
         if (parcel.readInt() != 0) {
            copy.readFromParcel(parcel);
         }

         parcel.recycle();
         // outState gets the result only through this copy, which the exception path skips.
         delegates.BundleCopier.copy(copy, outState);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   @Override
   public final void onInflate(Activity activity, Bundle attrs, Bundle savedState) {
      throw new UnsupportedOperationException(StringDecryptor.getDecryptedString("x|sx"));
   }

   @Override
   public final void onDestroyView() {
      // onDestroyView is a fragment step, as onCreateView and onInflate are. It is not forwarded for
      // a view-hosted map, and calling it throws.
      throw new UnsupportedOperationException(StringDecryptor.getDecryptedString("x|s\u007f"));
   }

   @Override
   public final void onStop() {
      delegates.MapViewDelegate delegate = this.delegate;

      try {
         delegate.transact(delegate.newRequest(), 4);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   public final void getMapAsync(ResultListener callback) {
      try {
         delegates.MapViewDelegate delegate = this.delegate;
         // The callback goes out wrapped in a ListenerWrapper with flag 0, under code 9. The
         // fragment path uses flag 1 and code 12 instead.
         ListenerWrapper wrapper = new ListenerWrapper(callback, 0);
         Parcel parcel = delegate.newRequest();
         ipc.ParcelWriter.writeStrongBinder(parcel, wrapper);
         delegate.transact(parcel, 9);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }
}
