package app.playservices;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.connect.ParcelCreator;

import internal.ConnectionListenerHub;

import parcel.ParcelableBase;

import protection.strings.decoder.text;

import util.AppUtils;

public final class Feature extends ParcelableBase {

    public static final Parcelable.Creator<Feature> CREATOR = new ParcelCreator(5);
    public final String name;
    public final int legacyVersion;
    public final long version;

    public Feature(String str, int i2, long j2) {
        name = str;
        legacyVersion = i2;
        version = j2;
    }

    // Falls back to the legacy version when no long version is set.
    public final long getVersion() {
        return version == -1 ? legacyVersion : version;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof Feature) {
            Feature feature = (Feature) obj;
            String str = name;
            if ((str != null && str.equals(feature.name)) || (str == null && feature.name == null)) {
                long version = getVersion();
                long version2 = feature.getVersion();
                if (version == version2) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{name, Long.valueOf(getVersion())});
    }

    @Override // java.lang.Object
    public final String toString() {
        ConnectionListenerHub connectionListenerHub = new ConnectionListenerHub(this);
        String str = name;
        connectionListenerHub.add(text.getDecryptedString(""), str);
        long version = getVersion();
        connectionListenerHub.add(text.getDecryptedString(""), Long.valueOf(version));
        return connectionListenerHub.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        int beginHeader = AppUtils.beginHeader(parcel, 20293);
        AppUtils.writeString(parcel, 1, name);
        int i3 = legacyVersion;
        AppUtils.writeInt(parcel, 2, i3);
        AppUtils.writeLong(parcel, 3, getVersion());
        AppUtils.endHeader(parcel, beginHeader);
    }

    public Feature(String str, long j2) {
        name = str;
        version = j2;
        legacyVersion = -1;
    }
}
