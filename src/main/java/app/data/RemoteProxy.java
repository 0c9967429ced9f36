/*
 * Three untyped slots (binder, secondary, tertiary) are filled by whichever constructor is used,
 * and each method casts them to the types it needs, so a method only works on an instance built
 * for it. Some methods send binder transactions to a map delegate held in binder: each writes a
 * request parcel, sends it under a fixed transaction code, and rethrows RemoteException as an
 * unchecked RuntimeRemoteException. Others expose a Room query as LiveData, route Glide drawables
 * to one of two transcoders, check three slots before building a value object, encode a payload
 * through an encoder map, or read a last known location. Calling a method on an instance built for
 * a different purpose fails with ClassCastException.
 */
package app.data;

import android.content.ClipDescription;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import background.QueryCallable;

import com.renrafen.travelpal.data.db.AppDatabase;
import com.renrafen.travelpal.LogStub;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.firebase.encoders.EncodingException;

import compat.LocationState;

import config.TimingSpec;

import core.strings.codec.text;

import encoders.Encoder;
import encoders.ObjectEncoder;

import encoding.StreamEncoder;

import input.InputContentInfo2;

import ipc.RemoteCaller;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import listeners.ChangeListener;

import map.MapTaskCallback;
import map.fragment.OnMapReadyHolder;
import map.fragment.OnStreetViewReadyHolder;
import map.fragment.StreetViewReadyCallback;

import model.ObjectWrapper;
import model.Payload;

import observable.EventSource;

import parcel.ParcelHelper;
import parcel.RemoteDelegate;
import parcel.StubConstants;

import remote.InterfaceProxy;
import remote.MapDelegate;

import result.CallbackResult;

import storage.DataStore;

public final class RemoteProxy implements InputContentInfo2, ResourceTranscoder {

    public static RemoteProxy instance;

    /**
     * Holds a MapDelegate, Context, DataStore, AppDatabase, BitmapPool, Long, String, Uri or
     * encoder Map, depending on the constructor; every method reads it through a cast.
     */
    public Object binder;
    public Object secondary;
    public Object tertiary;

    /**
     * General constructor; the order of the arguments fixes which slot each method reads, for
     * example content Uri, ClipDescription and link Uri for the input content getters.
     */
    public RemoteProxy(Object first, Object second, Object third) {
        binder = first;
        secondary = second;
        tertiary = third;
    }

    /**
     * Only secondary is read later, by getLocation; tertiary starts as a fresh LocationState.
     */
    public RemoteProxy(Context context, LocationManager locationManager) {
        tertiary = new LocationState();
        binder = context;
        secondary = locationManager;
    }

    public RemoteProxy(EventSource adapter, DataStore storage) {
        binder = storage;
        secondary = adapter;

        // The listener is kept in tertiary so this instance still refers to it after it is
        // registered on the adapter below.
        ChangeListener format = new ChangeListener(1, this);
        tertiary = format;
        adapter.addListener(format);
    }

    /**
     * tertiary is left null on purpose: getSession treats null as "not fetched yet" and fills it
     * on first call.
     */
    public RemoteProxy(MapDelegate resultCallback) {
        secondary = new HashMap();
        Preconditions.checkNotNull(resultCallback);
        binder = resultCallback;
    }

    public RemoteProxy(AppDatabase database) {
        binder = database;
        // Both helpers get this instance and the database, with 2 as their variant argument.
        secondary = new EntityBinder(this, database, 2);
        tertiary = new EntityDeleteQuery(this, database, 2);
    }

    /**
     * The stored profile, as screens observe it: the first row is read again (QueryCallable kind 3)
     * each time the table changes.
     */
    public final LiveData getProfile() {
        // The same table name is used in the query and in the observed tables array, so the
        // LiveData reruns the query whenever that table is invalidated.
        String table = text.getDecryptedString("~xt{");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `" + table + "`", 0);
        return ((AppDatabase) this.binder).getInvalidationTracker().createLiveData(new String[]{table}, false, new QueryCallable(this, 3, query));
    }

    @Override
    public final void requestPermission() {
    }

    @Override
    public final Uri getLinkUri() {
        // The three getters read the slots in constructor order: content Uri from binder,
        // ClipDescription from secondary, link Uri from tertiary.
        return (Uri) tertiary;
    }

    @Override
    public final ClipDescription getDescription() {
        return (ClipDescription) secondary;
    }

    @Override
    public final Object getInfo() {
        // No extra info object is held, so this always returns null.
        return null;
    }

    @Override
    public final Uri getContentUri() {
        return (Uri) binder;
    }

    /**
     * Sends the marker options under transaction code 11 and waits for a reply whose first value
     * is a strong binder; a null binder is accepted.
     */
    public final void registerCallback(MarkerOptions callback) {
        try {
            RemoteCaller callbackHolder = (MapDelegate) this.binder;
            Parcel input = callbackHolder.obtainData();
            ParcelHelper.writeParcelable(input, callback);
            Parcel result = callbackHolder.transact(input, 11);
            IBinder ibinder1 = result.readStrongBinder();
            if (ibinder1 != null) {
                // The returned interface is only checked, not kept
                IInterface localInterface = ibinder1.queryLocalInterface(text.getDecryptedString("y~zu"));
                if (localInterface instanceof RemoteDelegate) {
                    RemoteDelegate delegate = (RemoteDelegate) localInterface;
                }
            }
            // The reply parcel is recycled only after its binder has been read from it.
            result.recycle();
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    /**
     * A BitmapDrawable is rewrapped as a bitmap resource from the pool in binder before going to
     * the secondary transformer. A GifDrawable goes to the tertiary transformer unchanged.
     * Any other drawable yields null.
     */
    @Override
    public final Resource transcode(Resource resource, Options options) {
        Drawable drawable = (Drawable) resource.get();
        return drawable instanceof BitmapDrawable ? ((ResourceTranscoder) this.secondary).transcode(
                BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) this.binder), options
        ) : (drawable instanceof GifDrawable ? ((ResourceTranscoder) this.tertiary).transcode(resource, options) : null);
    }

    /**
     * Sent one-way under code 5, so no reply parcel comes back and nothing has to be read or
     * recycled.
     */
    public final void sendCameraUpdate(ObjectWrapper cameraUpdate) {
        try {
            RemoteCaller caller = (MapDelegate) this.binder;
            IObjectWrapper handle = (IObjectWrapper) cameraUpdate.target;

            Parcel input = caller.obtainData();
            ParcelHelper.writeInterface(input, handle);
            caller.transactOneway(input, 5);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sends an empty request under code 1; the reply starts with an int flag, where 0 means no
     * position and any other value means a CameraPosition follows.
     */
    public final CameraPosition getCameraPosition() {
        try {
            RemoteCaller caller = (MapDelegate) this.binder;
            Parcel result = caller.transact(caller.obtainData(), 1);
            Parcelable.Creator<CameraPosition> creator = CameraPosition.CREATOR;
            CameraPosition cameraPosition = (CameraPosition) (result.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(result));
            result.recycle();
            return cameraPosition;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * One-way transaction under code 14 with an empty request.
     */
    public final void stop() {
        try {
            RemoteCaller hmsMessaging = (MapDelegate) this.binder;
            hmsMessaging.transactOneway(hmsMessaging.obtainData(), 14);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Expects binder and secondary to hold Longs and tertiary a Set. Each null slot appends its
     * own fragment to the message text, and the spec is built only if that text ends up empty;
     * otherwise IllegalStateException carries the collected text. For example, if only secondary
     * is null, exactly one fragment is added.
     */
    public final TimingSpec buildSpec() {
        String str = "y~{|";
        String str2;
        if ((Long) this.binder == null) {
            str2 = text.getDecryptedString(str);
        } else {
            str2 = text.getDecryptedString("x~");
        }
        String str3 = "y~{}";
        if ((Long) this.secondary == null) {
            str2 = str2.concat(text.getDecryptedString(str3));
        }
        String str4 = "y~{~";
        if ((Set) this.tertiary == null) {
            str2 = android.support.v4.media.b_2.l(str2, text.getDecryptedString(str4));
        }
        if (str2.isEmpty()) {
            return new TimingSpec((Long) this.binder, (Long) this.secondary, (Set) this.tertiary);
        }
        throw new IllegalStateException(text.getDecryptedString("}\u007fw").concat(str2));
    }

    /**
     * Same check as buildSpec, but binder and secondary must hold Strings and tertiary a Long
     * before a CallbackResult is built from them in that order.
     */
    public final CallbackResult buildDescriptor() {
        String str = "yxv{";
        String str2;
        if ((String) this.binder == null) {
            str2 = text.getDecryptedString(str);
        } else {
            str2 = text.getDecryptedString("x~");
        }
        String str3 = "y~{\u007f";
        if ((String) this.secondary == null) {
            str2 = str2.concat(text.getDecryptedString(str3));
        }
        String str4 = "y~{x";
        if ((Long) this.tertiary == null) {
            str2 = android.support.v4.media.b_2.l(str2, text.getDecryptedString(str4));
        }
        if (str2.isEmpty()) {
            return new CallbackResult((String) this.binder, (String) this.secondary, (Long) this.tertiary);
        }
        throw new IllegalStateException(text.getDecryptedString("}\u007fw").concat(str2));
    }

    /**
     * binder maps classes to ObjectEncoders, secondary is passed on as the second map and tertiary
     * as the fallback encoder. The stream encoder wraps the output, and the encoder registered for
     * Payload starts the encoding.
     */
    public final void encodeObject(Payload object, ByteArrayOutputStream output) throws IOException {
        Map objectEncoderMap = (Map) this.binder;
        StreamEncoder objectEncoder = new StreamEncoder(output, objectEncoderMap, (Map) this.secondary, (ObjectEncoder) this.tertiary);

        Object key = Payload.class;
        Encoder encoder = (ObjectEncoder) objectEncoderMap.get(key);
        if (encoder != null) {
            encoder.encode(object, objectEncoder);
        } else {
            // When no encoder is registered for Payload, EncodingException names the class that
            // was looked up, and nothing is written to the output.
            throw new EncodingException(new StringBuilder(text.getDecryptedString("y~{y")).append(key).toString());
        }
    }

    /**
     * Fetches the session once under code 25 and caches it in tertiary; later calls return the
     * cached wrapper without any transaction.
     */
    public final ObjectWrapper getSession() {
        try {
            if (((ObjectWrapper) this.tertiary) == null) {
                RemoteCaller caller = (MapDelegate) this.binder;
                Parcel result = caller.transact(caller.obtainData(), 25);
                IBinder ibinder1 = result.readStrongBinder();
                InterfaceProxy device;
                if (ibinder1 == null) {
                    device = null;
                } else {
                    IInterface localInterface = ibinder1.queryLocalInterface(text.getDecryptedString("yzpt"));
                    // A local interface of the expected type is used directly; otherwise the raw
                    // binder is wrapped in a new InterfaceProxy.
                    device = localInterface instanceof InterfaceProxy ? (InterfaceProxy) localInterface : new InterfaceProxy(ibinder1);
                }

                result.recycle();
                // The wrapper is cached even when the reply held no binder, so a null device is
                // never fetched again.
                tertiary = new ObjectWrapper(4, device);
            }
            return (ObjectWrapper) tertiary;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns null when the provider is disabled or no fix is known. Any exception from the
     * LocationManager, for example an unknown provider name, is logged and also yields null
     * instead of being thrown.
     */
    public final Location getLocation(String provider) {
        try {
            if (((LocationManager) secondary).isProviderEnabled(provider)) {
                return ((LocationManager) secondary).getLastKnownLocation(provider);
            }
        } catch (Exception e) {
            LogStub.getReturnInt(text.getDecryptedString("x~r|"),
                    text.getDecryptedString("y~{z"), e);
        }
        return null;
    }

    /**
     * The callback is wrapped in a holder that can be written as a binder interface, then sent
     * one-way under code 99.
     */
    public final void setListener(StreetViewReadyCallback listener) {
        try {
            RemoteCaller caller = (MapDelegate) this.binder;
            OnStreetViewReadyHolder holder = new OnStreetViewReadyHolder(listener);
            Parcel d = caller.obtainData();
            ParcelHelper.writeInterface(d, holder);
            caller.transactOneway(d, 99);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Same pattern as setListener: the callback is wrapped in a holder and sent one-way under code
     * 96.
     */
    public final void setCallbacks(MapTaskCallback callback) {
        try {
            RemoteCaller caller = (MapDelegate) this.binder;
            OnMapReadyHolder holder = new OnMapReadyHolder(callback);
            Parcel parcel = caller.obtainData();
            ParcelHelper.writeInterface(parcel, holder);
            caller.transactOneway(parcel, 96);
        } catch (RemoteException e2) {
            throw new RuntimeRemoteException(e2);
        }
    }
}
