/*
 * Sets up location for an activity and reports to a LocationCallback. The constructor builds a
 * request and checks device location settings; on success a LocationHandler in settings mode calls
 * checkLocationSettings, which needs a granted permission and asks for the last known location. A
 * found location goes straight to the listener, while a missing one starts continuous updates,
 * whose fixes ControllerHolder forwards to the same listener. If no provider is usable, the
 * listener hears onLocationUnavailable instead.
 */
package app.location;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.location.zzbp;
import com.google.android.gms.internal.location.zzce;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import app.strings.StringDecryptor;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.common.internal.Preconditions;

public final class LocationController {
    public final Activity activity;
    /**
     * Never set true in the shown code, so a settings success always takes the
     * checkLocationSettings path rather than starting updates directly.
     */
    public final boolean resolving;
    public final LocationCallback listener;
    /**
     * Fused location client used for both the last-location query and continuous updates.
     */
    public final zzbp client;
    /**
     * Callback object passed to requestLocationUpdates; its results go to listener.
     */
    public ControllerHolder callbackHolder;
    public LocationRequest request;

    public LocationController(Activity activity2, LocationCallback locationCallback) {
        Intrinsics.checkNotNullParameter(activity2, StringDecryptor.getDecryptedString(""));
        Intrinsics.checkNotNullParameter(locationCallback, StringDecryptor.getDecryptedString(""));
        this.activity = activity2;
        this.resolving = false;
        this.listener = locationCallback;
        this.client = new zzbp(activity2);
        new zzce(activity2);
        this.callbackHolder = new ControllerHolder(this);
        LocationRequest locationRequest = new LocationRequest();
        this.request = locationRequest;
        // The interval is in milliseconds, so 10000 asks for a fix about every ten seconds; the
        // displacement below of 10 metres suppresses updates for smaller moves.
        locationRequest.setInterval(10000);
        LocationRequest locationRequest2 = this.request;
        String decryptedString = StringDecryptor.getDecryptedString("");
        if (locationRequest2 != null) {
            locationRequest2.setPriority(102);
            locationRequest2.setSmallestDisplacement(10);
            ArrayList arrayList = new ArrayList();
            LocationRequest locationRequest3 = this.request;
            if (locationRequest3 != null) {
                arrayList.add(locationRequest3);
                zzce settingsClient = new zzce(activity2);
                // Settings are checked for just this one request, without requiring Bluetooth.
                LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).setAlwaysShow(false).setNeedBle(false).build();
                Task task = settingsClient.checkLocationSettings(settingsRequest);
                Intrinsics.checkNotNullExpressionValue(task, StringDecryptor.getDecryptedString(""));
                LocationHandler locationHandler = new LocationHandler(this, 1);
                ResultForwarder forwarder = new ResultForwarder(1, locationHandler);
                // Both listeners run on the main thread, so the listener's callbacks and the later
                // permission check happen there.
                Executor taskExecutor = TaskExecutors.MAIN_THREAD;
                task.addOnSuccessListener(taskExecutor, forwarder);
                // Failure handling receives this controller and the activity.
                task.addOnFailureListener(taskExecutor, new androidx.fragment.app.f_2(this, 1, activity2));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException(decryptedString);
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(decryptedString);
        throw null;
    }

    // Starts continuous updates only when one of the location permissions is granted.
    public static void requestLocationUpdates(LocationController locationController) {
        if (ContextCompat.checkSelfPermission(locationController.activity, StringDecryptor.getDecryptedString("")) == 0 || ContextCompat.checkSelfPermission(locationController.activity, StringDecryptor.getDecryptedString("")) == 0) {
            zzbp client = locationController.client;
            if (client != null) {
                LocationRequest locationRequest = locationController.request;
                if (locationRequest != null) {
                    ControllerHolder controllerHolder = locationController.callbackHolder;
                    Intrinsics.checkNotNull(controllerHolder);
                    // Updates are delivered on the calling thread's Looper; on a thread without
                    // one, the Preconditions check fails.
                    Looper myLooper = Looper.myLooper();
                    if (myLooper == null) {
                        myLooper = Looper.myLooper();
                        Preconditions.checkNotNull(myLooper, StringDecryptor.getDecryptedString(""));
                    }
                    client.requestLocationUpdates(locationRequest, controllerHolder, myLooper);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.getDecryptedString(""));
                    throw null;
                }
            }
        }
    }

    public final void checkLocationSettings() {
        // With neither permission granted, a toast is shown and no location is requested, so the
        // flow stops here without notifying the listener.
        if (ContextCompat.checkSelfPermission(this.activity, StringDecryptor.getDecryptedString("")) != 0
                && ContextCompat.checkSelfPermission(this.activity, StringDecryptor.getDecryptedString("")) != 0) {
            Toast.makeText(this.activity, StringDecryptor.getDecryptedString(""), 1).show();
            return;
        }
        zzbp locationClient = this.client;
        if (locationClient != null) {
            // Asks for the cached last location, which may be null; LocationHandler mode 0 then
            // falls back to continuous updates.
            Task task = locationClient.getLastLocation();
            if (task != null) {
                Activity activity = this.activity;
                LocationHandler locationHandler = new LocationHandler(this, 0);
                // Mode 0 on both objects selects location handling rather than the settings path.
                ResultForwarder forwarder = new ResultForwarder(0, locationHandler);
                // Ties the listener to the activity's lifecycle.
                task.addOnSuccessListener(activity, forwarder);
            }
        }
    }
}
