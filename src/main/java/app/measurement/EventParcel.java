/*
 * Holds one event as an immutable parcelable record of origin, params, name and timestamp.
 * CreatorFactory does the parcel writing and supplies the creator. The copy constructor keeps
 * another event's fields but gives it a new timestamp.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.support.strings.text;
import app.creators.CreatorFactory;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import textutil.TextConcat;

public final class EventParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventParcel> CREATOR = new CreatorFactory(9);

    public final String origin;

    public final EventParams params;

    public final String name;
    public final long timestamp;

    public EventParcel(EventParcel eventParcel, long timestamp) {
        // A null source fails here, before any of its fields are read.
        Preconditions.checkNotNull(eventParcel);
        this.origin = eventParcel.origin;
        // The params reference is shared with the source, not copied.
        this.params = eventParcel.params;
        this.name = eventParcel.name;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Object
    public final String toString() {
        String paramsText = String.valueOf(this.params);
        // String.valueOf turns null fields into "null", so these lengths never throw. The sum only
        // presizes the builder, so a wrong estimate affects speed, not the result.
        StringBuilder builder = new StringBuilder(String.valueOf(paramsText).length() + String.valueOf(this.origin).length() + String.valueOf(this.name).length() + 21);
        builder.append(text.getDecryptedString("y}zz"));
        builder.append(this.name);
        builder.append(text.getDecryptedString("y}z{"));
        builder.append(this.origin);
        return TextConcat.b(builder, text.getDecryptedString("y}zt"), paramsText);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        CreatorFactory.a(this, parcel, flags);
    }

    /**
     * Stores the arguments as given, with no null checks, unlike the copy constructor.
     */
    public EventParcel(String origin, EventParams params, String name, long timestamp) {
        this.origin = origin;
        this.params = params;
        this.name = name;
        this.timestamp = timestamp;
    }
}
