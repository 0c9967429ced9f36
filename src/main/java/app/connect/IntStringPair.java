/*
 * Parcelable pair of an int id and a string name, with equality on both parts.
 */
package app.connect;

import android.os.Parcel;
import android.os.Parcelable;

import common.strings.decoder.text;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;

public final class IntStringPair extends AbstractSafeParcelable {
    public final int id;
    public final String name;
    public static final Parcelable.Creator<IntStringPair> CREATOR = new android.support.v4.media.a_2(24);

    public IntStringPair(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        // The name comparison goes through Objects.equal, so two pairs with null names and the
        // same id are equal.
        return other == this ? true : other instanceof IntStringPair && ((IntStringPair)other).id == this.id && Objects.equal(((IntStringPair)other).name, this.name);
    }

    @Override
    public final int hashCode() {
        // Hashing on id alone stays consistent with equals, since equal pairs share an id; (3, a)
        // and (3, b) both hash to 3 but are unequal.
        return this.id;
    }

    @Override
    public final String toString() {
        // The id and name are joined by a fixed separator string.
        return this.id + text.getDecryptedString("y}p") + this.name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Fields go under ids 1 and 2; false means a null name is left out.
        SafeParcelWriter.writeInt(parcel, 1, this.id);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
