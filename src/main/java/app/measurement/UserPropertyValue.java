/*
 * Parcelable holder for a named user property with a timestamp, an origin and at most one value,
 * kept in one of three typed fields: long, double or string. One constructor takes raw fields. The
 * others take a plain value whose runtime type picks the field. getValue returns whichever field
 * is set.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.CreatorFactory;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import util.text.obfuscation.StringDecoder;

public final class UserPropertyValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserPropertyValue> CREATOR = new CreatorFactory(10);
    public final int type;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String origin;

    /**
     * For type 1 the double comes from the float argument and the double argument is ignored;
     * every other type does the reverse. For example, type 1 with f = 1.5f gives doubleValue 1.5,
     * even if d is non-null.
     */
    public UserPropertyValue(int type, String str, long j, Long l, Float f, String str2, String str3, Double d) {
        this.type = type;
        this.name = str;
        this.timestamp = j;
        this.longValue = l;
        if (type == 1) {
            this.doubleValue = f != null ? Double.valueOf(f.doubleValue()) : null;
        } else {
            this.doubleValue = d;
        }
        this.stringValue = str2;
        this.origin = str3;
    }

    /**
     * Checks long, then double, then string. If raw fields set more than one, the earlier one
     * wins; if none is set, it returns null.
     */
    public final Object getValue() {
        Long l = this.longValue;
        if (l != null) {
            return l;
        }
        Double d = this.doubleValue;
        if (d != null) {
            return d;
        }
        String str = this.stringValue;
        if (str != null) {
            return str;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Serialization is handed to CreatorFactory.write, the class that also backs CREATOR. The
        // flags argument is not passed on.
        CreatorFactory.write(this, parcel);
    }

    public UserPropertyValue(UserPropertyRecord eventRow) {
        // The record's fields go through the value-typed constructor, so the same name check and
        // type rules apply.
        this(eventRow.timestamp, eventRow.value, eventRow.name, eventRow.origin);
    }

    public UserPropertyValue(long j, Object obj, String str, String str2) {
        // A null or empty name throws IllegalArgumentException before any field is set.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(str);
        // This path always sets type 2, so the float-to-double branch of the raw constructor never
        // applies here.
        this.type = 2;
        this.name = str;
        this.timestamp = j;
        this.origin = str2;
        // A null value leaves all three fields null, so getValue returns null.
        if (obj == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (obj instanceof Long) {
            this.longValue = (Long) obj;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (obj instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) obj;
        } else if (obj instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) obj;
            this.stringValue = null;
        } else {
            // Any other type throws IllegalArgumentException. For example, Integer 5 or a Float is
            // rejected, so whole numbers must be boxed as Long and decimals as Double.
            throw new IllegalArgumentException(StringDecoder.decode("z~qt"));
        }
    }
}
