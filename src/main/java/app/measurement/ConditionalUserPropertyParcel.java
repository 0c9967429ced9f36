/*
 * Holds one conditional user property as an immutable record and writes it to a Parcel in
 * SafeParcel format. The first constructor validates appId and turns an empty origin into null,
 * while the second stores every argument as given. The two constructors take their arguments in
 * different orders, creationTime being fourth in one and tenth in the other. writeToParcel
 * brackets all writes between beginObjectHeader and finishObjectHeader and gives each field a
 * fixed numeric id.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.creators.CreatorFactory;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConditionalUserPropertyParcel extends AbstractSafeParcelable {
   /**
    * Parcels produced by writeToParcel are rebuilt through this creator, so the field ids written
    * below have to stay in step with what it reads.
    */
   public static final Parcelable.Creator<ConditionalUserPropertyParcel> CREATOR = new CreatorFactory(11);
   public final String appId;
   public final long creationTime;
   public final String timedOutEventName;
   public final boolean active;
   public final Boolean flagValue;
   public final long lastTimeActive;
   /**
    * writeToParcel sends this through writeStringList, so it is expected to hold strings.
    */
   public final List parameters;
   public final boolean triggerSuppressed;
   public final boolean expiredEventSuppressed;

   /**
    * checkNotEmpty throws on a null or empty appId before anything is stored. Overloads are chosen
    * by argument position, so swapping the long arguments of the two constructors still compiles
    * and mixes up the values.
    */
   public ConditionalUserPropertyParcel(String appId, String origin, String name, long creationTime, String triggerEventName, long triggerTimestamp, long timeToLive, String timedOutEventName, boolean active, boolean triggerSuccess, String expiredEventName, long timedOutTimestamp, long triggerTimeout, int eventCount, boolean triggerSuppressed, boolean expiredEventSuppressed, String expiredEventData, Boolean flagValue, long lastTimeActive, List parameters, String triggerParameters, String timedOutParameters) {
      com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);
      this.appId = appId;
      // Null and empty origin both end up as null, so an empty origin is left out of the parcel
      // rather than written as an empty string.
      if(!TextUtils.isEmpty(origin)) {
         this.origin = origin;
      } else {
         this.origin = null;
      }

      this.name = name;
      this.creationTime = creationTime;
      this.triggerEventName = triggerEventName;
      this.triggerTimestamp = triggerTimestamp;
      this.timeToLive = timeToLive;
      this.timedOutEventName = timedOutEventName;
      this.active = active;
      this.triggerSuccess = triggerSuccess;
      this.expiredEventName = expiredEventName;
      this.timedOutTimestamp = timedOutTimestamp;
      this.triggerTimeout = triggerTimeout;
      this.eventCount = eventCount;
      this.triggerSuppressed = triggerSuppressed;
      this.expiredEventSuppressed = expiredEventSuppressed;
      this.expiredEventData = expiredEventData;
      this.flagValue = flagValue;
      this.lastTimeActive = lastTimeActive;
      this.parameters = parameters;
      this.triggerParameters = triggerParameters;
      this.timedOutParameters = timedOutParameters;
   }

   /**
    * Nothing is validated here: a null or empty appId or origin is kept as it is.
    */
   public ConditionalUserPropertyParcel(String appId, String origin, String name, String triggerEventName, long triggerTimestamp, long timeToLive, String timedOutEventName, boolean active, boolean triggerSuccess, long creationTime, String expiredEventName, long timedOutTimestamp, long triggerTimeout, int eventCount, boolean triggerSuppressed, boolean expiredEventSuppressed, String expiredEventData, Boolean flagValue, long lastTimeActive, ArrayList parameters, String triggerParameters, String timedOutParameters) {
      this.appId = appId;
      this.origin = origin;
      this.name = name;
      this.creationTime = creationTime;
      this.triggerEventName = triggerEventName;
      this.triggerTimestamp = triggerTimestamp;
      this.timeToLive = timeToLive;
      this.timedOutEventName = timedOutEventName;
      this.active = active;
      this.triggerSuccess = triggerSuccess;
      this.expiredEventName = expiredEventName;
      this.timedOutTimestamp = timedOutTimestamp;
      this.triggerTimeout = triggerTimeout;
      this.eventCount = eventCount;
      this.triggerSuppressed = triggerSuppressed;
      this.expiredEventSuppressed = expiredEventSuppressed;
      this.expiredEventData = expiredEventData;
      this.flagValue = flagValue;
      this.lastTimeActive = lastTimeActive;
      this.parameters = parameters;
      this.triggerParameters = triggerParameters;
      this.timedOutParameters = timedOutParameters;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // The returned position is passed to finishObjectHeader at the end so the header's total
      // length can be filled in once all fields are written.
      int objectHeaderPos = SafeParcelWriter.beginObjectHeader(dest);
      // With writeNull false, a null string is skipped entirely, so the reader sees that field as
      // absent.
      SafeParcelWriter.writeString(dest, 2, this.appId, false);
      SafeParcelWriter.writeString(dest, 3, this.origin, false);
      SafeParcelWriter.writeString(dest, 4, this.name, false);
      SafeParcelWriter.writeString(dest, 5, this.triggerEventName, false);
      SafeParcelWriter.writeLong(dest, 6, this.triggerTimestamp);
      SafeParcelWriter.writeLong(dest, 7, this.timeToLive);
      SafeParcelWriter.writeString(dest, 8, this.timedOutEventName, false);
      SafeParcelWriter.writeBoolean(dest, 9, this.active);
      SafeParcelWriter.writeBoolean(dest, 10, this.triggerSuccess);
      SafeParcelWriter.writeLong(dest, 11, this.creationTime);
      SafeParcelWriter.writeString(dest, 12, this.expiredEventName, false);
      SafeParcelWriter.writeLong(dest, 13, this.timedOutTimestamp);
      SafeParcelWriter.writeLong(dest, 14, this.triggerTimeout);
      SafeParcelWriter.writeInt(dest, 15, this.eventCount);
      SafeParcelWriter.writeBoolean(dest, 16, this.triggerSuppressed);
      // Ids 17 and 20 are never written, so the id sequence is not contiguous.
      SafeParcelWriter.writeBoolean(dest, 18, this.expiredEventSuppressed);
      SafeParcelWriter.writeString(dest, 19, this.expiredEventData, false);
      Boolean flagValue = this.flagValue;
      // A null flagValue writes nothing, which keeps "unset" apart from false; otherwise false is
      // written as 0 and true as 1.
      if(flagValue != null) {
         // Header for field 21 with a 4-byte payload
         dest.writeInt(262165);
         dest.writeInt(flagValue ? 1 : 0);
      }

      SafeParcelWriter.writeLong(dest, 22, this.lastTimeActive);
      List parameters = this.parameters;
      // A null list leaves field 23 out of the parcel.
      if(parameters != null) {
         SafeParcelWriter.writeStringList(dest, 23, parameters, false);
      }

      SafeParcelWriter.writeString(dest, 24, this.triggerParameters, false);
      SafeParcelWriter.writeString(dest, 25, this.timedOutParameters, false);
      SafeParcelWriter.finishObjectHeader(dest, objectHeaderPos);
   }

   /**
    * These final fields are declared after writeToParcel but are still assigned in both
    * constructors, as Java requires for every final field.
    */
   public final String origin;
   public final String name;
   public final String triggerEventName;
   public final long triggerTimestamp;
   public final long timeToLive;
   public final boolean triggerSuccess;
   public final String expiredEventName;
   public final long timedOutTimestamp;
   public final long triggerTimeout;
   public final int eventCount;
   public final String expiredEventData;
   public final String triggerParameters;
   public final String timedOutParameters;
}
