/*
 * Request parcel a client sends to get a service. It carries the service id, package, account,
 * scopes, extras, required and optional features and several flags, and writes itself through
 * ParcelCreator.writeRequest. The constructor replaces null arrays and extras with shared empty
 * arrays or a new Bundle. For versions below 2 it gets the account by calling into the passed
 * binder instead of taking it as an argument.
 */
package app.connect;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.renrafen.travelpal.LogStub;
import com.google.android.gms.common.api.Scope;

import app.playservices.Feature;
import app.ipc.ParcelWriter;
import ipc.RemoteCaller;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.text.codec.Text;

public final class GetServiceRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new ParcelCreator(3);
    /**
     * Shared empty defaults. Every request without scopes or features points at these same arrays,
     * so their contents must never be written into.
     */
    public static final Scope[] EMPTY_SCOPES = new Scope[0];
    public static final Feature[] EMPTY_FEATURES = new Feature[0];
    public final int version;
    public final int serviceId;
    public final int extraFlags;
    public String packageName;
    public Account account;
    public IBinder serviceBinder;
    public Scope[] scopes;
    public Bundle extras;
    public Feature[] requiredFeatures;
    public Feature[] optionalFeatures;
    public final boolean useAuthenticator;
    public final int callingFlags;
    public boolean hasFlag;
    public final String callingAppId;

    public GetServiceRequest(int version, int serviceId, int extraFlags, final String packageName, final IBinder serviceBinder, Scope[] scopes, Bundle extras, Account account, Feature[] requiredFeatures, Feature[] optionalFeatures, final boolean useAuthenticator, final int callingFlags, final boolean hasFlag, final String callingAppId) {
        scopes = ((scopes == null) ? GetServiceRequest.EMPTY_SCOPES : scopes);
        extras = ((extras == null) ? new Bundle() : extras);
        final Feature[] empty_FEATURES = GetServiceRequest.EMPTY_FEATURES;
        // Both feature lists share one empty default, so an absent required list and an absent
        // optional list are the same array object.
        requiredFeatures = ((requiredFeatures == null) ? empty_FEATURES : requiredFeatures);
        optionalFeatures = ((optionalFeatures == null) ? empty_FEATURES : optionalFeatures);
        this.version = version;
        this.serviceId = serviceId;
        this.extraFlags = extraFlags;
        final String s = "\u007f{zt";
        if (Text.getDecryptedString(s).equals(packageName)) {
            this.packageName = Text.getDecryptedString(s);
        }
        else {
            this.packageName = packageName;
        }
        // For version 0 or 1 the account argument is ignored and serviceBinder is not stored, so
        // that field stays null. From version 2 on, both are kept as passed.
        if (version < 2) {
            // Older requests carry the account behind the binder instead of in the parcel
            Account binderAccount = null;
            if (serviceBinder != null) {
                final IInterface localInterface = serviceBinder.queryLocalInterface(Text.getDecryptedString("}sr}"));
                ClientCallbacks interfaceClient;
                if (localInterface instanceof ClientCallbacks) {
                    interfaceClient = (ClientCallbacks)localInterface;
                }
                else {
                    interfaceClient = new ServiceInterfaceProxy(serviceBinder);
                }
                if (interfaceClient != null) {
                    // The caller's identity is cleared for the remote call and restored in
                    // finally, even if the call throws.
                    final long clearCallingIdentity = Binder.clearCallingIdentity();
                    try {
                        // Only a ServiceInterfaceProxy is called directly. A local ClientCallbacks
                        // of any other type is bypassed, and a new proxy makes the call over the
                        // raw binder with transaction code 2.
                        final RemoteCaller remoteCaller = (interfaceClient instanceof ServiceInterfaceProxy) ? (ServiceInterfaceProxy)interfaceClient : new ServiceInterfaceProxy(serviceBinder);
                        final Parcel reply = remoteCaller.transact(remoteCaller.obtainData(), 2);
                        binderAccount = (Account)ParcelWriter.readParcelable(reply, Account.CREATOR);
                        reply.recycle();
                    }
                    catch (final RemoteException ex) {
                        // A failed call is only logged, which leaves the account null.
                        LogStub.getReturnInt(Text.getDecryptedString("tru}"), Text.getDecryptedString("tru~"));
                    }
                    finally {
                        Binder.restoreCallingIdentity(clearCallingIdentity);
                    }
                }
            }
            this.account = binderAccount;
        }
        else {
            this.serviceBinder = serviceBinder;
            this.account = account;
        }
        this.scopes = scopes;
        this.extras = extras;
        this.requiredFeatures = requiredFeatures;
        this.optionalFeatures = optionalFeatures;
        this.useAuthenticator = useAuthenticator;
        this.callingFlags = callingFlags;
        this.hasFlag = hasFlag;
        this.callingAppId = callingAppId;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The field layout lives in ParcelCreator, the same class that serves as this type's
        // CREATOR, so writing and reading share one class.
        ParcelCreator.writeRequest(this, parcel, n);
    }

}
