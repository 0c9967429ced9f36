/*
 * Forwards each Fragment lifecycle step to a remote map-fragment delegate as a binder transaction.
 * Every method takes a fresh request Parcel from the delegate, writes its arguments in a fixed
 * order and sends it under a per-step transaction code. Methods that carry a saved-state Bundle
 * send a new copy of it and afterwards copy that copy back into the caller's Bundle. Only
 * onCreateView and onSaveInstanceState read a reply parcel. Any RemoteException is rethrown as the
 * unchecked RuntimeRemoteException.
 */
package map.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import util.text.codec.StringDecryptor;

public final class MapFragmentLifecycleDelegate implements LifecycleDelegate {
   public final delegates.MapFragmentDelegate delegate;
   public final Fragment fragment;

   /**
    * Preconditions.checkNotNull rejects a null fragment with a NullPointerException. The delegate
    * is stored without a check.
    */
   public MapFragmentLifecycleDelegate(Fragment fragment, delegates.MapFragmentDelegate delegate) {
      this.delegate = delegate;
      Preconditions.checkNotNull(fragment);
      this.fragment = fragment;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedState) {
      IObjectWrapper handle = null;

      try {
         Bundle copy = new Bundle();
         delegates.BundleCopier.copy(savedState, copy);
         // The current thread policy is saved so the finally block can restore it. permitAll lifts
         // the StrictMode thread checks only for the duration of the remote call.
         StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
         StrictMode.setThreadPolicy((new StrictMode.ThreadPolicy.Builder(threadPolicy)).permitAll().build());

         try {
            delegates.MapFragmentDelegate delegate = this.delegate;
            IObjectWrapper wrappedInflater = ObjectWrapper.wrap(inflater);
            IObjectWrapper wrappedGroup = ObjectWrapper.wrap(group);
            Parcel parcel = delegate.newRequest();
            ipc.ParcelWriter.writeStrongBinder(parcel, wrappedInflater);
            ipc.ParcelWriter.writeStrongBinder(parcel, wrappedGroup);
            ipc.ParcelWriter.writeParcelable(parcel, copy);
            // Transaction code 4 returns a reply whose strong binder is the view handle. The reply
            // parcel is recycled once that binder is read.
            parcel = delegate.transactWithReply(parcel, 4);
            handle = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            parcel.recycle();
         } finally {
            StrictMode.setThreadPolicy(threadPolicy);
         }

         // The copy-back runs only when the call succeeds; a RemoteException skips it.
         delegates.BundleCopier.copy(copy, savedState);
         return (View) ObjectWrapper.unwrap(handle);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   @Override
   public final void onCreate(Bundle savedState) {
      String optionsKey = StringDecryptor.getDecryptedString("\u007fsr|");

      try {
         Bundle copy = new Bundle();
         delegates.BundleCopier.copy(savedState, copy);
         Bundle arguments = this.fragment.getArguments();
         // Map options from the fragment's arguments are sent inside the saved-state copy, under
         // the same key. Null arguments or a missing key leave the copy holding only the saved
         // state.
         if (arguments != null && arguments.containsKey(optionsKey)) {
            delegates.BundleCopier.putParcelable(copy, optionsKey, arguments.getParcelable(optionsKey));
         }

         delegates.MapFragmentDelegate delegate = this.delegate;
         Parcel parcel = delegate.newRequest();
         ipc.ParcelWriter.writeParcelable(parcel, copy);
         delegate.transact(parcel, 3);
         delegates.BundleCopier.copy(copy, savedState);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   @Override
   public final void onResume() {
      delegates.MapFragmentDelegate delegate = this.delegate;

      try {
         // Steps without arguments send an empty request: resume 5, stop 6, start 7, pause 8, low
         // memory 9, destroy view 15 and destroy 16.
         delegate.transact(delegate.newRequest(), 5);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   @Override
   public final void onInflate(Activity activity, Bundle attrs, Bundle savedState) {
      String optionsKey = StringDecryptor.getDecryptedString("\u007fsr|");
      // attrs must not be null, because getParcelable is called on it before any check. The
      // options value it yields is passed to writeParcelable as it is.
      GoogleMapOptions options = (GoogleMapOptions) attrs.getParcelable(optionsKey);

      try {
         Bundle copy = new Bundle();
         delegates.BundleCopier.copy(savedState, copy);
         delegates.MapFragmentDelegate delegate = this.delegate;
         IObjectWrapper wrappedActivity = ObjectWrapper.wrap(activity);
         Parcel parcel = delegate.newRequest();
         ipc.ParcelWriter.writeStrongBinder(parcel, wrappedActivity);
         ipc.ParcelWriter.writeParcelable(parcel, options);
         // The receiver reads the parcel in write order, so the activity handle, the options and
         // the saved-state copy must stay in this sequence.
         ipc.ParcelWriter.writeParcelable(parcel, copy);
         delegate.transact(parcel, 2);
         delegates.BundleCopier.copy(copy, savedState);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   @Override
   public final void onPause() {
      delegates.MapFragmentDelegate delegate = this.delegate;

      try {
         delegate.transact(delegate.newRequest(), 8);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   @Override
   public final void onDestroyView() {
      delegates.MapFragmentDelegate delegate = this.delegate;

      try {
         delegate.transact(delegate.newRequest(), 15);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   @Override
   public final void onDestroy() {
      delegates.MapFragmentDelegate delegate = this.delegate;

      try {
         delegate.transact(delegate.newRequest(), 16);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   @Override
   public final void onLowMemory() {
      delegates.MapFragmentDelegate delegate = this.delegate;

      try {
         delegate.transact(delegate.newRequest(), 9);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   @Override
   public final void onStart() {
      delegates.MapFragmentDelegate delegate = this.delegate;

      try {
         delegate.transact(delegate.newRequest(), 7);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   @Override
   public final void onStop() {
      delegates.MapFragmentDelegate delegate = this.delegate;

      try {
         delegate.transact(delegate.newRequest(), 6);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      try {
         Bundle copy = new Bundle();
         delegates.BundleCopier.copy(outState, copy);
         delegates.MapFragmentDelegate delegate = this.delegate;
         Parcel parcel = delegate.newRequest();
         ipc.ParcelWriter.writeParcelable(parcel, copy);
         parcel = delegate.transactWithReply(parcel, 10);
         // A nonzero int in the reply marks that a Bundle follows, and it is read into the copy.
         // Zero leaves the copy holding the outgoing state.
         if (parcel.readInt() != 0) {
            copy.readFromParcel(parcel);
         }

         parcel.recycle();
         // outState receives the result only through this final copy.
         delegates.BundleCopier.copy(copy, outState);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }
}
