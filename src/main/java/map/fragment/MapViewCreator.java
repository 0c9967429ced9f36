/*
 * Lazily creates either a remote map view delegate or a street view panorama delegate for a
 * ViewGroup, chosen by mode. The new delegate goes to the creation listener wrapped in the
 * matching lifecycle delegate. The DeferredLifecycleHelper calls createDelegate(listener), which
 * stores the listener and runs createDelegate(). That method returns without work until a listener
 * is set, and while a delegate already exists. After creation, each entry queued in
 * pendingCallbacks is replayed against the new delegate and the list is cleared.
 */
package map.fragment;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;

import delegates.MapViewDelegate;
import delegates.StreetViewPanoramaDelegate;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.maps.MapsInitializer;

public final class MapViewCreator extends DeferredLifecycleHelper<LifecycleDelegate> {
   public final ViewGroup container;
   public final Context context;
   public final ArrayList pendingCallbacks = new ArrayList();
   public OnDelegateCreatedListener listener;
   public final AbstractSafeParcelable options;
   // 0 creates a map view, anything else a street view panorama
   public final int mode;

   public MapViewCreator(ViewGroup container, Context context) {
      // The two-argument constructor selects the map view path. Both constructors leave options
      // null.
      this.mode = 0;
      this.container = container;
      this.context = context;
      this.options = null;
   }

   public MapViewCreator(ViewGroup container, Context context, int variant) {
      // The variant argument is not read, so this constructor always selects the panorama path.
      this.mode = 1;
      this.container = container;
      this.context = context;
      this.options = null;
   }

   @Override
   public final void createDelegate(OnDelegateCreatedListener listener) {
     // Both arms store the listener and call createDelegate(); the mode only matters inside that
     // method.
     switch (this.mode){
       case 0:
            this.listener = listener;
            this.createDelegate();
            break;
       default:
           this.listener = listener;
           this.createDelegate();
     }

   }

   public final void createDelegate() {
      int mode = this.mode;
     ArrayList pendingCallbacks1 = this.pendingCallbacks;
     ViewGroup container1 = this.container;
     AbstractSafeParcelable options1 = this.options;
     Context context1 = this.context;

      switch(mode) {
      case 0:
         if (this.listener != null && (LifecycleDelegate)this.getDelegate() == null) {
            try {
               // Initialization is serialized on the MapsInitializer class lock.
               synchronized (MapsInitializer.class) {
                  MapsInitializer.initialize(context1);
               }
               // options is cast to GoogleMapOptions. With the null set by the constructors, the
               // remote delegate receives null options.
               MapViewDelegate mapViewDelegate = app.bridge.CreatorLoader.getCreator(context1).newMapViewDelegate(ObjectWrapper.wrap(context1), (GoogleMapOptions)options1);
               // A null delegate skips notification and leaves pendingCallbacks queued. Control
               // then breaks out of the switch.
               if (mapViewDelegate != null) {
                  // Notifying first lets getDelegate() in the loop return the new delegate.
                  this.listener.onDelegateCreated(new MapViewLifecycleDelegate(container1, mapViewDelegate));
                  Iterator iterator = pendingCallbacks1.iterator();

                  while(iterator.hasNext()) {
                     ResultListener callback = (ResultListener)iterator.next();
                     ((MapViewLifecycleDelegate)(LifecycleDelegate)this.getDelegate()).getMapAsync(callback);
                  }

                  pendingCallbacks1.clear();
               }
               break;
            } catch (RemoteException e) {
               throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException e) {
               // When Play services is missing, the call ends with no delegate and no listener
               // notification.
               return;
            }
         }

         return;
      default:
         if (this.listener != null && (LifecycleDelegate)this.getDelegate() == null) {
            try {
               MapsInitializer.initialize(context1);
               StreetViewPanoramaDelegate panoramaDelegate = app.bridge.CreatorLoader.getCreator(context1).newStreetViewPanoramaDelegate(ObjectWrapper.wrap(context1), (StreetViewPanoramaOptions)options1);
               // No null check comes first here. A null panorama delegate is rejected by
               // StreetViewLifecycleDelegate's constructor before the listener is told.
               this.listener.onDelegateCreated(new StreetViewLifecycleDelegate(container1, panoramaDelegate));
               Iterator iterator = pendingCallbacks1.iterator();

               while(iterator.hasNext()) {
                  Object pending = iterator.next();
                  // One getStreetViewPanoramaAsync request goes out for each queued entry.
                  android.support.v4.media.b_2.u(pending);
                  ((StreetViewLifecycleDelegate)(LifecycleDelegate)this.getDelegate()).getStreetViewPanoramaAsync();
               }

               // The list is cleared only after the whole loop finishes. An exception mid-loop
               // leaves every entry queued.
               pendingCallbacks1.clear();
            } catch (RemoteException e) {
               throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException e) {
               // Without Play services no delegate is created.
            }
         }

         return;
      }
   }
}
