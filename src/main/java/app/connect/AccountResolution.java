/*
 * Carries a version code, a binder, a Status2 connection result and two flags across process
 * boundaries as a safe-parcelable. writeToParcel writes the fields with ids 1 to 5. equals first
 * compares the connection results. It then turns each side's binder into a ClientCallbacks, either
 * the local interface or a ServiceInterfaceProxy, and compares those with Objects.equal.
 */
package app.connect;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.playservices.Status2;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import strings.text;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;

    public final class AccountResolution extends AbstractSafeParcelable {
        /**
         * Rebuilds instances from a parcel; it is an a_2 built with 28, where SignInRequest and
         * ScopeRequest use 27 and 29.
         */
        public static final Parcelable.Creator<AccountResolution> CREATOR = new android.support.v4.media.a_2(28);
        public final Status2 connectionResult;
        public final IBinder binder;
        public final int versionCode;
        public final boolean resolveAccount;
        public final boolean saveDefault;

        /**
         * Stores every argument as given with no checks, so a null binder is allowed and equals
         * treats it as a null interface.
         */
        public AccountResolution(int versionCode, IBinder iBinder, Status2 connectionResult, boolean resolveAccount, boolean saveDefault) {
            this.versionCode = versionCode;
            this.binder = iBinder;
            this.connectionResult = connectionResult;
            this.resolveAccount = resolveAccount;
            this.saveDefault = saveDefault;
        }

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
            // The connection results are compared first; if they differ the method returns false
            // without querying either binder.
            if (this.connectionResult.equals(accountResolution.connectionResult)) {
                ClientCallbacks other = null;
                // The same descriptor string ServiceInterfaceProxy hands to its superclass, so a
                // binder served in-process returns its own ClientCallbacks here.
                String descriptor = text.getDecryptedString("}sr}");
                IBinder binder = this.binder;
                ClientCallbacks own;
                if (binder == null) {
                    own = null;
                } else {
                    IInterface local = binder.queryLocalInterface(descriptor);
                    // A binder whose local interface is missing or not a ClientCallbacks gets a
                    // fresh ServiceInterfaceProxy, so equality then rests on the proxy's equals.
                    own = local instanceof ClientCallbacks ? (ClientCallbacks) local : new ServiceInterfaceProxy(binder);
                }
                IBinder otherBinder = accountResolution.binder;
                if (otherBinder != null) {
                    IInterface local = otherBinder.queryLocalInterface(descriptor);
                    other = local instanceof ClientCallbacks ? (ClientCallbacks) local : new ServiceInterfaceProxy(otherBinder);
                }
                // Objects.equal counts two nulls as equal, so two instances with equal results and
                // null binders are equal, while one null and one non-null binder give false.
                if (Objects.equal(own, other)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            // The start offset returned here must be passed to finishObjectHeader, which writes
            // the object's total length once all fields are in.
            int start = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
            // With writeNull false, a null binder leaves field 2 out of the parcel instead of
            // writing a null entry.
            SafeParcelWriter.writeIBinder(parcel, 2, this.binder, false);
            SafeParcelWriter.writeParcelable(parcel, 3, this.connectionResult, i, false);
            SafeParcelWriter.writeBoolean(parcel, 4, this.resolveAccount);
            SafeParcelWriter.writeBoolean(parcel, 5, this.saveDefault);
            SafeParcelWriter.finishObjectHeader(parcel, start);
        }
    }
