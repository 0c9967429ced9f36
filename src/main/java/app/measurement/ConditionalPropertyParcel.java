/*
 * Holds a conditional user property as a SafeParcelable. It carries a name, origin and value, an
 * active flag, a trigger event name, three EventParcel references, and a creation timestamp,
 * trigger timeout and time to live. Instances are built field by field or copied from another
 * instance. writeToParcel serializes them under field ids 2 to 12, and CREATOR comes from
 * CreatorFactory(7).
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.CreatorFactory;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConditionalPropertyParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConditionalPropertyParcel> CREATOR = new CreatorFactory(7);
    public long creationTimestamp;
    public String name;
    public String origin;
    /**
     * timeToLive, expiredEvent and triggerEvent are final, so only the constructors set them;
     * every other field may be reassigned after construction.
     */
    public final long timeToLive;
    public final EventParcel expiredEvent;
    public long triggerTimeout;
    public EventParcel timedOutEvent;
    public String triggerEventName;
    public final EventParcel triggerEvent;
    public boolean active;
    public UserPropertyValue value;

    /**
     * Makes a shallow copy: the EventParcel and UserPropertyValue references are shared with the
     * source, so mutating one of those objects is visible through both instances. A null argument
     * throws from checkNotNull before any field is read.
     */
    public ConditionalPropertyParcel(ConditionalPropertyParcel conditionalPropertyParcel) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(conditionalPropertyParcel);
        this.name = conditionalPropertyParcel.name;
        this.origin = conditionalPropertyParcel.origin;
        this.value = conditionalPropertyParcel.value;
        this.creationTimestamp = conditionalPropertyParcel.creationTimestamp;
        this.active = conditionalPropertyParcel.active;
        this.triggerEventName = conditionalPropertyParcel.triggerEventName;
        this.triggerEvent = conditionalPropertyParcel.triggerEvent;
        this.triggerTimeout = conditionalPropertyParcel.triggerTimeout;
        this.timedOutEvent = conditionalPropertyParcel.timedOutEvent;
        this.timeToLive = conditionalPropertyParcel.timeToLive;
        this.expiredEvent = conditionalPropertyParcel.expiredEvent;
    }

    /**
     * Each field id must match what the CREATOR side expects for that field. A null string or
     * parcelable is omitted rather than written, because writeNull is false, so it reads back as
     * absent.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the header's start offset, which finishObjectHeader needs in
        // order to record the object's total size; every field write must fall between the two
        // calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeString(parcel, 3, this.origin, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.value, flags, false);
        SafeParcelWriter.writeLong(parcel, 5, this.creationTimestamp);
        SafeParcelWriter.writeBoolean(parcel, 6, this.active);
        SafeParcelWriter.writeString(parcel, 7, this.triggerEventName, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.triggerEvent, flags, false);
        SafeParcelWriter.writeLong(parcel, 9, this.triggerTimeout);
        SafeParcelWriter.writeParcelable(parcel, 10, this.timedOutEvent, flags, false);
        SafeParcelWriter.writeLong(parcel, 11, this.timeToLive);
        SafeParcelWriter.writeParcelable(parcel, 12, this.expiredEvent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * Stores each argument as given, with no null checks and no copying.
     */
    public ConditionalPropertyParcel(String name, String origin, UserPropertyValue value, long creationTimestamp, boolean active, String triggerEventName, EventParcel triggerEvent, long triggerTimeout, EventParcel timedOutEvent, long timeToLive, EventParcel expiredEvent) {
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.triggerEvent = triggerEvent;
        this.triggerTimeout = triggerTimeout;
        this.timedOutEvent = timedOutEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
