package app.connect;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.parcel.AbstractSafeParcelable;
import app.util.AppUtils;

/**
 * Parcelable list wrapper with version as field 1 and items as field 2; creator 25 reads them back
 * under the same numbers.
 */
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
        final int header = AppUtils.beginObjectHeader(parcel, 20293);
        AppUtils.writeInt(parcel, 1, this.version);
        AppUtils.writeList(parcel, 2, this.items);
        AppUtils.finishObjectHeader(parcel, header);
    }
}
