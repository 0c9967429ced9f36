/*
 * Parcelable identity record with version values, a package name, an optional attribution tag and
 * tag, a uid, an immutable entry list, and an optional nested fallback record of the same type.
 * The constructor normalizes the given list into an ImmutableList that holds only its own
 * elements, and equals, hashCode, toString and writeToParcel then work on the stored fields.
 * Because fallbackInfo is itself a ServiceInfo2, equality and parceling recurse through the chain
 * of fallbacks.
 */
package app.ipc;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Process;

import app.connect.ParcelCreator;

import java.util.Arrays;
import java.util.List;

import app.strings.codec.text;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ServiceInfo2 extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ServiceInfo2> CREATOR = new ParcelCreator(12);
    public final String attributionTag;
    public final ImmutableList entries;
    public final ServiceInfo2 fallbackInfo;
    public final String packageName;
    public final String tag;
    public final int uid;
    public final int versionCode;
    public final int versionFlags;

    public ServiceInfo2(int versionCode, int versionFlags, String packageName, String attributionTag, String tag, int uid, List list, ServiceInfo2 fallbackInfo) {
        this.versionCode = versionCode;
        this.versionFlags = versionFlags;
        this.packageName = packageName;
        this.attributionTag = attributionTag;
        this.tag = tag;
        this.uid = uid;
        ListIndexIterator emptyIterator = ImmutableList.emptyIterator;
        ImmutableList immutableList;
        // A list of type ApiHub is treated as an ImmutableList and reused, except for partial
        // views such as ImmutableSubList, which are copied so the stored list holds only its own
        // elements.
        if (list instanceof ApiHub) {
            immutableList = (ImmutableList) list;
            if (immutableList.isPartial()) {
                Object[] array = immutableList.toArray();
                int length = array.length;
                // Zero elements map to the shared EMPTY instance rather than a new list.
                immutableList = length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(length, array);
            }
        } else {
            // Any other list is copied to an array and checked for nulls first; a null at index 2
            // throws NullPointerException with a message built from that index, before any list is
            // created.
            Object[] array2 = list.toArray();
            int length2 = array2.length;
            for (int index = 0; index < length2; index++) {
                if (array2[index] == null) {
                    throw new NullPointerException(android.support.v4.media.b_2.i(text.getDecryptedString("}}{}"), index));
                }
            }
            immutableList = length2 == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(length2, array2);
        }
        this.entries = immutableList;
        this.fallbackInfo = fallbackInfo;
    }

    static {
        Process.myUid();
        Process.myPid();
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ServiceInfo2) {
            ServiceInfo2 other = (ServiceInfo2) o;
            // packageName is dereferenced directly, so equals throws NullPointerException when it
            // is null; the other nullable fields go through Objects.equal.
            if (this.versionCode == other.versionCode && this.versionFlags == other.versionFlags && this.uid == other.uid && this.packageName.equals(other.packageName) && com.google.android.gms.common.internal.Objects.equal(this.attributionTag, other.attributionTag) && com.google.android.gms.common.internal.Objects.equal(this.tag, other.tag) && com.google.android.gms.common.internal.Objects.equal(this.fallbackInfo, other.fallbackInfo) && this.entries.equals(other.entries)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only a subset of the fields that equals compares, so equal objects still hash
        // alike.
        return Arrays.hashCode(new Object[]{this.versionCode, this.packageName, this.attributionTag, this.tag});
    }

    @Override
    public final String toString() {
        String packageName = this.packageName;
        // Presizes the builder from the package name length plus 18, adding the attribution tag
        // length when there is one.
        int length = packageName.length() + 18;
        String attributionTag = this.attributionTag;
        if (attributionTag != null) {
            length += attributionTag.length();
        }
        StringBuilder sb = new StringBuilder(length);
        sb.append(this.versionCode);
        String str = text.getDecryptedString("\u007f{s");
        sb.append(str);
        sb.append(packageName);
        if (attributionTag != null) {
            sb.append(text.getDecryptedString("}xz\u007f"));
            // An attribution tag that begins with the package name is shortened to what follows
            // it, so package com.x with tag com.x.maps prints .maps.
            if (attributionTag.startsWith(packageName)) {
                sb.append(attributionTag, packageName.length(), attributionTag.length());
            } else {
                sb.append(attributionTag);
            }
            sb.append(text.getDecryptedString("\u007fru"));
        }
        String str2 = this.tag;
        // The tag itself is not printed, only the hex of its hashCode after the same separator
        // used after the version code; tag abc has hashCode 96354 and prints 17862.
        if (str2 != null) {
            sb.append(str);
            sb.append(Integer.toHexString(str2.hashCode()));
        }
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written under ids 1 to 8, with the nested fallback record parceled
        // recursively under 7 and the entries written as a typed list under 8.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, this.versionFlags);
        SafeParcelWriter.writeString(parcel, 3, this.packageName, false);
        SafeParcelWriter.writeString(parcel, 4, this.attributionTag, false);
        SafeParcelWriter.writeInt(parcel, 5, this.uid);
        SafeParcelWriter.writeString(parcel, 6, this.tag, false);
        SafeParcelWriter.writeParcelable(parcel, 7, this.fallbackInfo, i, false);
        SafeParcelWriter.writeTypedList(parcel, 8, this.entries, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
