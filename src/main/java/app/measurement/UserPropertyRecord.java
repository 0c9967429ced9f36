/*
 * Holds one user property's app id, origin, name, timestamp and value in final fields; the
 * constructor rejects a null or empty appId or name and a null value, but stores origin unchecked.
 */
package app.measurement;

public final class UserPropertyRecord {

   public final String appId;
   public final String origin;
   public final String name;
   public final long timestamp;
   public final Object value;


   public UserPropertyRecord(String appId, String origin, String name, long timestamp, Object value) {
      com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);
      com.google.android.gms.common.internal.Preconditions.checkNotEmpty(name);
      com.google.android.gms.common.internal.Preconditions.checkNotNull(value);
      this.appId = appId;
      this.origin = origin;
      this.name = name;
      this.timestamp = timestamp;
      this.value = value;
   }
}
