/*
 * Records, per key in a SharedPreferences file, the last accepted timestamp, and reports whether a
 * new timestamp falls on a different formatted date. markIfNewDay is synchronized, so two
 * concurrent checks on one instance cannot both pass for the same key and date.
 */
package app.sync;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import text.EncodedStrings;

public final class DailyLimiter {
   public final SharedPreferences prefs;
   public static DailyLimiter instance;
   /**
    * SimpleDateFormat is not thread-safe. Within this class it is used only inside the
    * synchronized markIfNewDay.
    */
   public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(EncodedStrings.decode("}|px"));

   public DailyLimiter(Context context) {
      this.prefs = context.getSharedPreferences(EncodedStrings.decode("}|py"), 0);
      context.getSharedPreferences(EncodedStrings.decode("}|pz"), 0);
   }

   public final synchronized boolean markIfNewDay(String keyDate, long timestamp) {
      boolean result = false;
      // The first call for a key always stores the timestamp and returns true.
      if (this.prefs.contains(keyDate)) {
         // The key exists, so the -1 default is never used.
         long lastTimestamp = this.prefs.getLong(keyDate, -1L);
         Date lastDate = new Date(lastTimestamp);
         Date currentDate = new Date(timestamp);
         DateFormat dateFormat = DATE_FORMAT;
         String lastDateStr = dateFormat.format(lastDate);
         String currentDateStr = dateFormat.format(currentDate);
         // Dates are compared as formatted strings, so the granularity follows the pattern. Equal
         // strings leave the stored value unchanged and return false.
         if (!lastDateStr.equals(currentDateStr)) {
            // apply() updates the in-memory preferences immediately and writes to disk
            // asynchronously.
            this.prefs.edit().putLong(keyDate, timestamp).apply();
            result = true;
         }
      } else {
         this.prefs.edit().putLong(keyDate, timestamp).apply();
         result = true;
      }
      return result;
   }
}
