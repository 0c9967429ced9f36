/*
 * SafeParcel value of a version and a list, written under ids 1 and 2 and read back by the CREATOR
 * built as a_2 with 25.
 */
package app.connect;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ListResponse extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<ListResponse> CREATOR;
    public final int version;
    public List items;
    
    static {
        CREATOR = new android.support.v4.media.a_2(25);
    }
    
    public ListResponse(final int version, final List items) {
        this.version = version;
        this.items = items;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // Each element is written as a typed Parcelable, so the list must hold Parcelable
        // elements. With the last argument false, a null list leaves id 2 out.
        SafeParcelWriter.writeTypedList(parcel, 2, this.items, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
