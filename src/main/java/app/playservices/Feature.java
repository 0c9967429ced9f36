package app.playservices;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.connect.ParcelCreator;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import protection.strings.decoder.text;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;

public final class Feature extends AbstractSafeParcelable {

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
        Objects.ToStringHelper connectionListenerHub = Objects.toStringHelper(this);
        String str = name;
        connectionListenerHub.add(text.getDecryptedString(""), str);
        long version = getVersion();
        connectionListenerHub.add(text.getDecryptedString(""), Long.valueOf(version));
        return connectionListenerHub.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, name, false);
        int i3 = legacyVersion;
        SafeParcelWriter.writeInt(parcel, 2, i3);
        SafeParcelWriter.writeLong(parcel, 3, getVersion());
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }

    public Feature(String str, long j2) {
        name = str;
        version = j2;
        legacyVersion = -1;
    }
}
