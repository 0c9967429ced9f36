/*
 * Parcelable wrapper over an event's Bundle that hands out copies and writes a copy to a Parcel as
 * field 2.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.a6_2;

import java.util.Iterator;

import app.creators.CreatorFactory;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import support.strings.codec.text;

public final class EventParams extends AbstractSafeParcelable implements Iterable {
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Bundle toBundle() {
        // Bundle's copy constructor copies the top-level mappings, so callers can change the
        // result without touching this object's bundle.
        return new Bundle(bundle);
    }

    public final Double getDoubleValue() {
        // Bundle.getDouble gives 0.0 when the key is missing, so this never returns null.
        return bundle.getDouble(text.getDecryptedString("}~uu"));
    }

    @Override
    public final String toString(){
        return bundle.toString();
    }

    @Override
    public final Iterator iterator() {
        return new a6_2(this);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header start must be passed back to finishObjectHeader so that the object's length
        // gets filled in.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBundle(dest, 2, toBundle(), false);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }

    public static final Parcelable.Creator<EventParams> CREATOR = new CreatorFactory(8);
}
