/*
 * Lazily builds the remote map-fragment delegate for a Fragment and hands it to the creation
 * listener, wrapped in a MapFragmentLifecycleDelegate. The Play services DeferredLifecycleHelper
 * calls createDelegate(listener). That method stores the listener and runs the no-argument
 * createDelegate(), which returns without work while the activity or the listener is null, or
 * while a delegate already exists. After creation, the ResultListener entries queued in
 * pendingCallbacks are sent to the new delegate and the list is cleared.
 */
package map.fragment;

import android.app.Activity;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.maps.MapsInitializer;

public final class MapFragmentCreator extends DeferredLifecycleHelper<LifecycleDelegate> {
   public final Fragment fragment;
   public final ArrayList pendingCallbacks = new ArrayList();
   public OnDelegateCreatedListener listener;
   public Activity activity;

   public MapFragmentCreator(Fragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void createDelegate(OnDelegateCreatedListener listener) {
      this.listener = listener;
      this.createDelegate();
   }

   public final void createDelegate() {
      // All three checks must pass. Once getDelegate() is non-null, later calls return without
      // creating a second remote delegate.
      if (this.activity != null && this.listener != null && (LifecycleDelegate)this.getDelegate() == null) {
         try {
            synchronized (MapsInitializer.class) {
               MapsInitializer.initialize(this.activity);
            }
            delegates.MapDelegate creator = app.bridge.CreatorLoader.getCreator(this.activity);
            Activity activity = this.activity;
            delegates.MapFragmentDelegate fragmentDelegate = creator.newMapFragmentDelegate(ObjectWrapper.wrap(activity));
            // A null delegate returns before the listener is told, so pendingCallbacks stays
            // queued for a later call.
            if (fragmentDelegate == null) {
               return;
            }

            // The listener is notified before the loop so that getDelegate() inside the loop
            // returns the delegate just created.
            this.listener.onDelegateCreated(new MapFragmentLifecycleDelegate(this.fragment, fragmentDelegate));
            Iterator iterator = this.pendingCallbacks.iterator();

            while(iterator.hasNext()) {
               ResultListener callback = (ResultListener)iterator.next();
               MapFragmentLifecycleDelegate lifecycleDelegate = (MapFragmentLifecycleDelegate)(LifecycleDelegate)this.getDelegate();

               try {
                  delegates.MapFragmentDelegate target = lifecycleDelegate.delegate;
                  ListenerWrapper wrapper = new ListenerWrapper(callback, 1);
                  Parcel parcel = target.newRequest();
                  ipc.ParcelWriter.writeStrongBinder(parcel, wrapper);
                  // Each callback is wrapped in a ListenerWrapper with flag 1 and written as a
                  // strong binder under transaction code 12.
                  target.transact(parcel, 12);
               } catch (RemoteException e) {
                  throw new RuntimeRemoteException(e);
               }
            }

            // The list is cleared only after every entry was sent. An exception mid-loop leaves
            // the whole list in place, including entries already sent.
            this.pendingCallbacks.clear();
         } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
         } catch (GooglePlayServicesNotAvailableException e) {
            // Without Play services no delegate is created.
         }
      }

   }
}
