package app.connect;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.playservices.Status2;

import parcelable.ParcelableBase;

import strings.text;

import util.AppUtils;

    /**
     * Parcelable holding a connection result, an optional binder and two flags.
     */
    public final class AccountResolution extends ParcelableBase {
        public static final Parcelable.Creator<AccountResolution> CREATOR = new android.support.v4.media.a_2(28);
        public final Status2 connectionResult;
        public final IBinder binder;
        public final int versionCode;
        public final boolean resolveAccount;
        public final boolean saveDefault;

        public AccountResolution(int versionCode, IBinder iBinder, Status2 connectionResult, boolean resolveAccount, boolean saveDefault) {
            this.versionCode = versionCode;
            this.binder = iBinder;
            this.connectionResult = connectionResult;
            this.resolveAccount = resolveAccount;
            this.saveDefault = saveDefault;
        }

        /**
         * Equality compares only connectionResult and the interface behind the binder.
         * versionCode, resolveAccount and saveDefault are ignored.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AccountResolution)) {
                return false;
            }
            AccountResolution accountResolution = (AccountResolution) obj;
            // connectionResult must be non-null, or this call throws.
            if (this.connectionResult.equals(accountResolution.connectionResult)) {
                ClientCallbacks other = null;
                String descriptor = text.getDecryptedString("}sr}");
                IBinder binder = this.binder;
                ClientCallbacks own;
                if (binder == null) {
                    own = null;
                } else {
                    int init = ClientCallbacksStub.INIT;
                    // An in-process implementation is used directly. A remote binder is wrapped in
                    // a new ServiceInterfaceProxy on each call.
                    IInterface local = binder.queryLocalInterface(descriptor);
                    own = local instanceof ClientCallbacks ? (ClientCallbacks) local : new ServiceInterfaceProxy(binder);
                }
                IBinder otherBinder = accountResolution.binder;
                if (otherBinder != null) {
                    int init = ClientCallbacksStub.INIT;
                    IInterface local = otherBinder.queryLocalInterface(descriptor);
                    other = local instanceof ClientCallbacks ? (ClientCallbacks) local : new ServiceInterfaceProxy(otherBinder);
                }
                if (AppUtils.equal(own, other)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            // Field ids 1 to 5 define the layout the reader expects.
            int start = AppUtils.beginObjectHeader(parcel, 20293);
            AppUtils.writeInt(parcel, 1, this.versionCode);
            AppUtils.writeIBinder(parcel, 2, this.binder);
            AppUtils.writeParcelable(parcel, 3, this.connectionResult, i);
            AppUtils.writeBoolean(parcel, 4, this.resolveAccount);
            AppUtils.writeBoolean(parcel, 5, this.saveDefault);
            AppUtils.finishObjectHeader(parcel, start);
        }
    }
