/*
 * Binder client for a remote sign-in service. connect2 installs a failure listener and moves to
 * state 2. getRemoteService builds a SignInRequest from the configured account, the session id and
 * any account saved in shared preferences, then sends it as transaction 12. If that call throws
 * RemoteException, a ConnectRequest with status code 8 is posted to the callback's handler
 * instead, so a failure follows the same route as a result arriving through SignInStub. The
 * remaining overrides tell the base class how to bind and which extras to send.
 */
package app.signin;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import app.apiclient.SignInHelper;
import app.signin.Client;
import app.connect.AbstractAccountClient;
import app.connect.ClientSettings;
import app.connect.SignInRequest;
import app.api.ConnectionCallbacks;
import app.apiclient.ErrorListener;
import app.dispatch.TaskRunner;
import app.playservices.Status2;
import app.prefs.SharedPrefsStore;
import app.provider.Provider2;
import app.remote.RemoteStub;
import app.strings.codec.text;

import com.renrafen.travelpal.LogStub;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.json.JSONException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SignInClient extends AbstractAccountClient implements Client {
    public final boolean autoSignIn;
    public final Bundle extras;
    public final ClientSettings options;
    /**
     * Copied from options at construction. getRemoteService fails in checkNotNull if it is null.
     */
    public final Integer sessionId2;

    public SignInClient(Context context, Looper looper, ClientSettings options, Bundle extras, ConnectionCallbacks callbacks, ErrorListener listener) {
        super(44, context, looper, callbacks, listener, options);
        this.autoSignIn = true;
        this.options = options;
        this.extras = extras;
        this.sessionId2 = options.sessionId;
    }

    @Override
    public final void connect2() {
        this.connectionFailedListener = new Provider2(1, this);
        setState(2, null);
    }

    @Override
    public final void getRemoteService(ConnectionFailedCallbacks callback) {
        try {
            if (callback == null) {
                throw new NullPointerException(text.getDecryptedString("{zuu"));
            }
            String defaultString = text.getDecryptedString("{zu\u007f");
            Account account = options.account;
            // With no configured account, a placeholder Account is used whose name equals
            // defaultString, which sends it into the stored-account lookup below.
            if (account == null) {
                account = new Account(defaultString, text.getDecryptedString("zxv~"));
            }
            GoogleSignInAccount lastUsedAccount = null;
            // Only the placeholder name triggers the preferences lookup; a real configured account
            // is sent with lastUsedAccount left null.
            if (defaultString.equals(account.name)) {
                SharedPrefsStore instance = SharedPrefsStore.getInstance(context);
                String decryptedString = text.getDecryptedString("{zux");
                // The lookup has two steps. The first key yields an id, and the saved account is
                // then read under a fixed prefix plus that id: id "abc" reads prefix + "abc". Each
                // read holds the store's lock on its own.
                instance.lock.lock();
                String str;
                try {
                    str = instance.prefs.getString(decryptedString, null);
                } finally {
                    instance.lock.unlock();
                }
                // A missing or empty id skips the second read, leaving lastUsedAccount null.
                if (!TextUtils.isEmpty(str)) {
                    String decryptedString2 = text.getDecryptedString("{zuy");
                    String concat = new StringBuilder(decryptedString2).append(str).toString();
                    instance.lock.lock();
                    String string;
                    try {
                        string = instance.prefs.getString(concat, null);
                    } finally {
                        instance.lock.unlock();
                    }
                    if (string != null) {
                        try {
                            lastUsedAccount = GoogleSignInAccount.zab(string);
                        } catch (JSONException e) {
                            // an unreadable stored account counts as none
                            lastUsedAccount = null;
                        }
                    }
                }
            }
            Integer num = sessionId2;
            Preconditions.checkNotNull(num);
            // Request version 2, carrying the account, the session id value and the saved account,
            // which may be null.
            SignInRequest signInRequest = new SignInRequest(2, account, num.intValue(), lastUsedAccount);
            SignInProxy signInProxy = (SignInProxy) getService();
            Parcel obtain = Parcel.obtain();
            // The call is framed by hand: interface token, then 1 as the presence flag for the
            // parcelable, then a SafeParcel object with field 1 = 1 and field 2 = the request,
            // then the callback binder.
            obtain.writeInterfaceToken(signInProxy.descriptor);
            obtain.writeInt(1);
            int beginHeader = SafeParcelWriter.beginObjectHeader(obtain);
            SafeParcelWriter.writeInt(obtain, 1, 1);
            SafeParcelWriter.writeParcelable(obtain, 2, signInRequest, 0, false);
            SafeParcelWriter.finishObjectHeader(obtain, beginHeader);
            // The callback must be a RemoteStub here and a SignInHelper in the failure path.
            obtain.writeStrongBinder((RemoteStub) callback);
            Parcel obtain2 = Parcel.obtain();
            try {
                // Transaction 12 is a blocking call with flags 0. readException surfaces any error
                // the remote side wrote into the reply, and both parcels are recycled whether or
                // not the call succeeds.
                signInProxy.remote.transact(12, obtain, obtain2, 0);
                obtain2.readException();
            } finally {
                obtain.recycle();
                obtain2.recycle();
            }
        } catch (RemoteException e2) {
            RemoteException remoteException = e2;
            String tag = text.getDecryptedString("{zuz");
            LogStub.getReturnInt(tag, text.getDecryptedString("{zu{"));
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // The failure is reported as Status2 code 8 in a version 1 ConnectRequest and
                // posted with TaskRunner index 7, matching what SignInStub does for transaction 8.
                Status2 status = new Status2(8, null);
                ConnectRequest request = new ConnectRequest(1, status, null);
                SignInHelper coordinator = (SignInHelper) callback;
                TaskRunner runner = new TaskRunner(coordinator, request, 7);
                coordinator.handler.post(runner);
            } catch (RemoteException e3) {
                Log.wtf(tag, text.getDecryptedString("{zut"), remoteException);
            }
        }
    }

    @Override
    public final boolean requiresAccount() {
        // Always true, because the constructor fixes autoSignIn to true.
        return this.autoSignIn;
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null.
        if (iBinder == null) {
            return null;
        }
        String decryptedString = text.getDecryptedString("{zz|");
        IInterface queryLocalInterface = iBinder.queryLocalInterface(decryptedString);
        // A binder in the same process returns its existing SignInProxy; otherwise a new proxy
        // wraps the remote binder.
        return queryLocalInterface instanceof SignInProxy ? (SignInProxy) queryLocalInterface : new SignInProxy(iBinder);
    }

    @Override
    public final Bundle createRequestExtras() {
        String str = options.clientPackage;
        // The client package is added only when it differs from this app's package. The same
        // Bundle given to the constructor is modified and returned on each call.
        if (!context.getPackageName().equals(str)) {
            extras.putString(text.getDecryptedString("{zz}"), str);
        }
        return extras;
    }

    @Override
    public final String getServiceClassName() {
        return text.getDecryptedString("{zz|");
    }

    @Override
    public final String getStartServiceAction() {
        return text.getDecryptedString("{zz~");
    }
}
