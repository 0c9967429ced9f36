package app.playservices;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.connect.ParcelCreator;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import protection.strings.decoder.text;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;

public final class Status2 extends AbstractSafeParcelable {
    public static final Status2 SUCCESS = new Status2(0);
    public static final Parcelable.Creator<Status2> CREATOR = new ParcelCreator(4);
    public final int version;
    public final int statusCode;
    public final PendingIntent resolution;
    public final String statusMessage;

    public Status2(int statusCode) {
        this(1, statusCode, null, null);
    }

    public static String statusCodeToString(int statusCode) {
        if (statusCode == 99) {
            return text.getDecryptedString("");
        }
        if (statusCode == 1500) {
            return text.getDecryptedString("");
        }
        switch (statusCode) {
            case -1:
                return text.getDecryptedString("");
            case 0:
                return text.getDecryptedString("");
            case 1:
                return text.getDecryptedString("");
            case 2:
                return text.getDecryptedString("");
            case 3:
                return text.getDecryptedString("");
            case 4:
                return text.getDecryptedString("");
            case 5:
                return text.getDecryptedString("");
            case 6:
                return text.getDecryptedString("");
            case 7:
                return text.getDecryptedString("");
            case 8:
                return text.getDecryptedString("");
            case 9:
                return text.getDecryptedString("");
            case 10:
                return text.getDecryptedString("");
            case 11:
                return text.getDecryptedString("");
            default:
                switch (statusCode) {
                    case 13:
                        return text.getDecryptedString("");
                    case 14:
                        return text.getDecryptedString("");
                    case 15:
                        return text.getDecryptedString("");
                    case 16:
                        return text.getDecryptedString("");
                    case 17:
                        return text.getDecryptedString("");
                    case 18:
                        return text.getDecryptedString("");
                    case 19:
                        return text.getDecryptedString("");
                    case 20:
                        return text.getDecryptedString("");
                    case 21:
                        return text.getDecryptedString("");
                    case 22:
                        return text.getDecryptedString("");
                    case 23:
                        return text.getDecryptedString("");
                    case 24:
                        return text.getDecryptedString("");
                    default:
                        StringBuilder sb2 = new StringBuilder(text.getDecryptedString(""));
                        sb2.append(statusCode);
                        sb2.append(text.getDecryptedString(""));
                        return sb2.toString();
                }
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Status2) {
            Status2 status = (Status2) obj;
            int i2 = status.statusCode;
            if (this.statusCode == i2 && Objects.equal(resolution, status.resolution) && Objects.equal(statusMessage, status.statusMessage)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.statusCode), resolution, statusMessage});
    }

    @Override // java.lang.Object
    public final String toString() {
        Objects.ToStringHelper connectionListenerHub = Objects.toStringHelper(this);
        int i2 = statusCode;
        connectionListenerHub.add(text.getDecryptedString(""), statusCodeToString(i2));
        connectionListenerHub.add(text.getDecryptedString(""), resolution);
        connectionListenerHub.add(text.getDecryptedString(""), statusMessage);
        return connectionListenerHub.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        int i3;
        int i4;
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        i3 = version;
        SafeParcelWriter.writeInt(parcel, 1, i3);
        i4 = statusCode;
        SafeParcelWriter.writeInt(parcel, 2, i4);
        SafeParcelWriter.writeParcelable(parcel, 3, resolution, i2, false);
        SafeParcelWriter.writeString(parcel, 4, statusMessage, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }

    public Status2(int i2, PendingIntent pendingIntent) {
        this(1, i2, pendingIntent, null);
    }

    public Status2(int i2, int i3, PendingIntent pendingIntent, String str) {
        version = i2;
        statusCode = i3;
        resolution = pendingIntent;
        statusMessage = str;
    }
}
