/*
 * Rebuilds the measurement parcel chosen by kind from a SafeParcel stream. createFromParcel reads
 * the object header, then read stores each field in the array slot named by its field id and
 * returns SKIP for ids the kind does not read, which are passed over. The slots then go to the
 * kind's constructor, where absent longs, ints and booleans become 0, 0 and false. Every id above
 * 25 is skipped, so slots stay inside the 26-element array. Any kind other than 7 to 10 builds a
 * ConditionalUserPropertyParcel. a and write emit the EventParcel and UserPropertyValue fields by
 * the same ids.
 */
package app.creators;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

import app.measurement.ConditionalPropertyParcel;
import app.measurement.ConditionalUserPropertyParcel;
import app.measurement.EventParams;
import app.measurement.EventParcel;
import app.measurement.UserPropertyValue;

/**
 * Stand-in for the measurement SDK's Parcelable creators, which R8 merged into one class switched
 * on a kind (no served equivalent): 7 ConditionalPropertyParcel, 8 EventParams, 9 EventParcel,
 * 10 UserPropertyValue, 11 ConditionalUserPropertyParcel. It reads the field ids that the parcels'
 * writeToParcel writes; a(...) and write(...) write the two parcels that hand their writing here.
 */
public final class CreatorFactory implements Parcelable.Creator {
    private final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    public static void a(EventParcel event, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, event.name, false);
        SafeParcelWriter.writeParcelable(parcel, 3, event.params, flags, false);
        SafeParcelWriter.writeString(parcel, 4, event.origin, false);
        SafeParcelWriter.writeLong(parcel, 5, event.timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void write(UserPropertyValue value, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, value.type);
        SafeParcelWriter.writeString(parcel, 2, value.name, false);
        SafeParcelWriter.writeLong(parcel, 3, value.timestamp);
        SafeParcelWriter.writeLongObject(parcel, 4, value.longValue, false);
        SafeParcelWriter.writeString(parcel, 6, value.stringValue, false);
        SafeParcelWriter.writeString(parcel, 7, value.origin, false);
        SafeParcelWriter.writeDoubleObject(parcel, 8, value.doubleValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Object[] v = new Object[26];
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            Object value = read(parcel, header, id);
            if (value == SKIP) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                v[id] = value;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (kind) {
            case 7:
                return new ConditionalPropertyParcel((String) v[2], (String) v[3], (UserPropertyValue) v[4], l(v[5]),
                        b(v[6]), (String) v[7], (EventParcel) v[8], l(v[9]), (EventParcel) v[10], l(v[11]), (EventParcel) v[12]);
            case 8:
                return new EventParams((Bundle) v[2]);
            case 9:
                return new EventParcel((String) v[4], (EventParams) v[3], (String) v[2], l(v[5]));
            case 10:
                return new UserPropertyValue(v[1] == null ? 0 : (Integer) v[1], (String) v[2], l(v[3]), (Long) v[4],
                        (Float) v[5], (String) v[6], (String) v[7], (Double) v[8]);
            default:
                return new ConditionalUserPropertyParcel((String) v[2], (String) v[3], (String) v[4], (String) v[5], l(v[6]),
                        l(v[7]), (String) v[8], b(v[9]), b(v[10]), l(v[11]), (String) v[12], l(v[13]), l(v[14]),
                        v[15] == null ? 0 : (Integer) v[15], b(v[16]), b(v[18]), (String) v[19], (Boolean) v[21], l(v[22]),
                        (ArrayList) v[23], (String) v[24], (String) v[25]);
        }
    }

    private static final Object SKIP = new Object();

    /** Reads field id of this kind's parcel, or SKIP for an id the parcel does not have. */
    private Object read(Parcel p, int header, int id) {
        switch (kind) {
            case 7:
                if (id == 4) return SafeParcelReader.createParcelable(p, header, UserPropertyValue.CREATOR);
                if (id == 8 || id == 10 || id == 12) return SafeParcelReader.createParcelable(p, header, EventParcel.CREATOR);
                if (id == 5 || id == 9 || id == 11) return SafeParcelReader.readLong(p, header);
                if (id == 6) return SafeParcelReader.readBoolean(p, header);
                if (id == 2 || id == 3 || id == 7) return SafeParcelReader.createString(p, header);
                return SKIP;
            case 8:
                return id == 2 ? SafeParcelReader.createBundle(p, header) : SKIP;
            case 9:
                if (id == 3) return SafeParcelReader.createParcelable(p, header, EventParams.CREATOR);
                if (id == 5) return SafeParcelReader.readLong(p, header);
                if (id == 2 || id == 4) return SafeParcelReader.createString(p, header);
                return SKIP;
            case 10:
                if (id == 1) return SafeParcelReader.readInt(p, header);
                if (id == 3) return SafeParcelReader.readLong(p, header);
                if (id == 4) return SafeParcelReader.readLongObject(p, header);
                if (id == 5) return SafeParcelReader.readFloatObject(p, header);
                if (id == 8) return SafeParcelReader.readDoubleObject(p, header);
                if (id == 2 || id == 6 || id == 7) return SafeParcelReader.createString(p, header);
                return SKIP;
            default:
                if (id == 6 || id == 7 || id == 11 || id == 13 || id == 14 || id == 22) return SafeParcelReader.readLong(p, header);
                if (id == 9 || id == 10 || id == 16 || id == 18) return SafeParcelReader.readBoolean(p, header);
                if (id == 15) return SafeParcelReader.readInt(p, header);
                if (id == 21) return SafeParcelReader.readBooleanObject(p, header);
                if (id == 23) return SafeParcelReader.createStringList(p, header);
                if (id >= 2 && id <= 25 && id != 17 && id != 20) return SafeParcelReader.createString(p, header);
                return SKIP;
        }
    }

    private static long l(Object o) {
        return o == null ? 0L : (Long) o;
    }

    private static boolean b(Object o) {
        return o != null && (Boolean) o;
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 7:
                return new ConditionalPropertyParcel[size];
            case 8:
                return new EventParams[size];
            case 9:
                return new EventParcel[size];
            case 10:
                return new UserPropertyValue[size];
            default:
                return new ConditionalUserPropertyParcel[size];
        }
    }
}
