/*
 * Binds to the location service and supplies the settings the base client asks for: minimum APK
 * version, required features, request extras, service names, and the binder wrapper.
 */
package app.service;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.api.ConnectionCallbacks;
import app.apiclient.ErrorListener;

import app.connect.AbstractAccountClient;
import app.connect.ClientSettings;
import app.connect.Identity;

import app.features.LocationFeatures;

import app.playservices.Feature;

import app.strings.StringDecryptor;

public final class LocationServiceClient extends AbstractAccountClient {
    public final Identity options;

    public LocationServiceClient(Context context, Looper looper, ClientSettings clientSettings, Identity identity, ConnectionCallbacks callback, ErrorListener listener) {
        // The numeric id and callbacks go to the base class; this class keeps only the identity,
        // read when request extras are built.
        super(270, context, looper, callback, listener, clientSettings);
        this.options = identity;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        IInterface iInterface = null;
        // A null binder yields null; a local interface that is already a ServiceProxy is reused,
        // anything else gets wrapped in a new ServiceProxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecryptor.getDecryptedString(""));
        if (queryLocalInterface instanceof ServiceProxy) {
            iInterface = queryLocalInterface;
        }
        return iInterface != null ? (ServiceProxy) iInterface : new ServiceProxy(iBinder);
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return LocationFeatures.ALL;
    }

    @Override
    public final Bundle createRequestExtras() {
        // getClass() throws NullPointerException when options is null, so a null identity fails
        // here before the bundle is built.
        this.options.getClass();
        Bundle bundle = new Bundle();
        String str = this.options.name;
        // Without a name the bundle stays empty, so the extras carry at most one entry.
        if (str != null) {
            bundle.putString(StringDecryptor.getDecryptedString(""), str);
        }
        return bundle;
    }

    @Override
    public final String getServiceClassName() {
        return StringDecryptor.getDecryptedString("");
    }

    @Override
    public final String getStartServiceAction() {
        return StringDecryptor.getDecryptedString("");
    }

    @Override
    public final boolean supportsDynamicVersion() {
        return true;
    }
}
