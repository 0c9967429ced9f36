package map.fragment;

import android.app.Activity;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.x_2;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;

import lifecycle.LifecycleDelegate;
import lifecycle.LifecycleDelegateCreator;
import lifecycle.ObjectWrapper;

/**
 * Creates the remote map fragment delegate once an activity and a listener are both present, then
 * replays queued map callbacks.
 */
public final class MapFragmentCreator extends LifecycleDelegateCreator {
   public final x_2 fragment;
   public final ArrayList pendingCallbacks = new ArrayList();
   public listeners.ChipGroupHolder listener;
   public Activity activity;

   public MapFragmentCreator(x_2 fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final void onCreateDelegate(listeners.ChipGroupHolder listener) {
      this.listener = listener;
      this.createDelegate();
   }

   public final void createDelegate() {
      // All three conditions must hold, and creation happens only while no delegate exists yet.
      if (this.activity != null && this.listener != null && (LifecycleDelegate)this.delegate == null) {
         try {
            synchronized (ServicesInitializer.class) {
               ServicesInitializer.ensureInitialized(this.activity);
            }
            delegates.MapDelegate creator = app.bridge.CreatorLoader.getCreator(this.activity);
            Activity activity = this.activity;
            delegates.MapFragmentDelegate fragmentDelegate = creator.newMapFragmentDelegate(new ObjectWrapper(activity));
            // A null delegate returns without notifying the listener and keeps the queued
            // callbacks.
            if (fragmentDelegate == null) {
               return;
            }

            this.listener.onDelegateCreated(new MapFragmentLifecycleDelegate(this.fragment, fragmentDelegate));
            Iterator iterator = this.pendingCallbacks.iterator();

            // Each queued callback is registered under code 12 with wrapper mode 1. The queue is
            // then cleared so none is registered twice.
            while(iterator.hasNext()) {
               StoredEvent callback = (StoredEvent)iterator.next();
               MapFragmentLifecycleDelegate lifecycleDelegate = (MapFragmentLifecycleDelegate)(LifecycleDelegate)this.delegate;

               try {
                  delegates.MapFragmentDelegate target = lifecycleDelegate.delegate;
                  ListenerWrapper wrapper = new ListenerWrapper(callback, 1);
                  Parcel parcel = target.newRequest();
                  ipc.ParcelWriter.writeStrongBinder(parcel, wrapper);
                  target.transact(parcel, 12);
               } catch (RemoteException e) {
                  throw new RuntimeRemoteException(e);
               }
            }

            this.pendingCallbacks.clear();
         } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
         } catch (GooglePlayServicesNotAvailableException e) {
            // Without Play services no delegate is created.
         }
      }

   }
}
