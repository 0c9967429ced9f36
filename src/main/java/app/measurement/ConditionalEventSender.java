/*
 * Turns timed keys into internal measurement events. queueEventPre and queueEventPost hand each
 * key to the task runner as a KeyCounterTask, and pendingEvents holds a start time per key.
 * flushPending passes each key's elapsed time to sendEventDuration and the time since
 * lastFlushTime to sendEngagementTime, then restarts every timer through updatePending.
 */
package app.measurement;

import android.os.Bundle;

import java.util.Iterator;

import collection.ArrayKeyMap;
import text.StringDecryptor;

public final class ConditionalEventSender extends AbstractServiceWrapper {

   /**
    * Moved only when updatePending finds keys pending; flushPending subtracts it from the flush
    * time to get the engagement time.
    */
   public long lastFlushTime;
   public final ArrayKeyMap eventBuffer = new ArrayKeyMap();
   /**
    * Maps each key to the Long time its timer last started; flushPending subtracts these values
    * from the flush time.
    */
   public final ArrayKeyMap pendingEvents = new ArrayKeyMap();

   public ConditionalEventSender(AppMeasurement measurement) {
      super(measurement);
   }

   /**
    * A null or empty key is only logged as an error and nothing is queued; otherwise a
    * KeyCounterTask with mode 0 is posted.
    */
   public final void queueEventPre(String key, long time) {
      if(key == null || key.length() == 0) {
         Logger logger = ((AppMeasurement)this.measurement).logger;
         AppMeasurement.requireInitialized(logger);
         logger.errorLogger.log(StringDecryptor.getDecryptedString("z~qu"));
      } else {
         TaskExecutorQueue taskRunner = ((AppMeasurement)this.measurement).taskRunner;
         AppMeasurement.requireInitialized(taskRunner);
         taskRunner.post(new KeyCounterTask(this, key, time, 0));
      }
   }

   /**
    * Same checks as queueEventPre, but the posted KeyCounterTask carries mode 1.
    */
   public final void queueEventPost(String key, long time) {
      if(key == null || key.length() == 0) {
         Logger logger = ((AppMeasurement)this.measurement).logger;
         AppMeasurement.requireInitialized(logger);
         logger.errorLogger.log(StringDecryptor.getDecryptedString("z~qu"));
      } else {
         TaskExecutorQueue taskRunner = ((AppMeasurement)this.measurement).taskRunner;
         AppMeasurement.requireInitialized(taskRunner);
         taskRunner.post(new KeyCounterTask(this, key, time, 1));
      }
   }

   public final void updatePending(long time) {
      ArrayKeyMap pending = this.pendingEvents;
      Iterator iterator = pending.keySet().iterator();

      // Every pending key restarts its timer at the given time.
      while(iterator.hasNext()) {
         String key = (String)iterator.next();
         pending.put(key, Long.valueOf(time));
      }

      if(!pending.isEmpty()) {
         this.lastFlushTime = time;
      }

   }

   /**
    * With a null screen nothing is sent, only a verbose log entry.
    */
   public final void sendEngagementTime(long elapsed, EventEntry screen) {
      if(screen == null) {
         Logger logger = ((AppMeasurement)this.measurement).logger;
         AppMeasurement.requireInitialized(logger);
         logger.verboseLogger.log(StringDecryptor.getDecryptedString("z~v|"));
      } else {
         // Times under 1000 are only logged: elapsed 999 is dropped, while 1000 goes out with the
         // screen's conditional fields.
         if(elapsed < 1000L) {
            Logger logger = ((AppMeasurement)this.measurement).logger;
            AppMeasurement.requireInitialized(logger);
            logger.verboseLogger.logWithArg(StringDecryptor.getDecryptedString("z~v}"), Long.valueOf(elapsed));
         } else {
            Bundle bundle = new Bundle();
            bundle.putLong(StringDecryptor.getDecryptedString("z~v~"), elapsed);
            MeasurementUtils.putConditionalFields(screen, bundle, true);
            EventManager lifecycleMonitor = ((AppMeasurement)this.measurement).lifecycleMonitor;
            AppMeasurement.requireConfigured(lifecycleMonitor);
            lifecycleMonitor.logInternalEvent(StringDecryptor.getDecryptedString("yyu~"), StringDecryptor.getDecryptedString("yyw~"), bundle);
         }
      }

   }

   /**
    * Same drops as sendEngagementTime, but the bundle also carries the key and a different event
    * name is used.
    */
   public final void sendEventDuration(String key, long elapsed, EventEntry screen) {
      if(screen == null) {
         Logger logger = ((AppMeasurement)this.measurement).logger;
         AppMeasurement.requireInitialized(logger);
         logger.verboseLogger.log(StringDecryptor.getDecryptedString("z~v\u007f"));
      } else {
         if(elapsed < 1000L) {
            Logger logger = ((AppMeasurement)this.measurement).logger;
            AppMeasurement.requireInitialized(logger);
            logger.verboseLogger.logWithArg(StringDecryptor.getDecryptedString("z~vx"), Long.valueOf(elapsed));
         } else {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecryptor.getDecryptedString("yywz"), key);
            bundle.putLong(StringDecryptor.getDecryptedString("z~v~"), elapsed);
            MeasurementUtils.putConditionalFields(screen, bundle, true);
            EventManager lifecycleMonitor = ((AppMeasurement)this.measurement).lifecycleMonitor;
            AppMeasurement.requireConfigured(lifecycleMonitor);
            lifecycleMonitor.logInternalEvent(StringDecryptor.getDecryptedString("yyu~"), StringDecryptor.getDecryptedString("yyw\u007f"), bundle);
         }
      }

   }

   /**
    * Reads the current screen once for all sends; a key started at 5000 and flushed at 8000
    * reports 3000.
    */
   public final void flushPending(long time) {
      ScreenViewTracker scheduler = ((AppMeasurement)this.measurement).scheduler;
      AppMeasurement.requireConfigured(scheduler);
      EventEntry screen = scheduler.getCurrentScreen(false);
      ArrayKeyMap pending = this.pendingEvents;
      Iterator iterator = pending.keySet().iterator();

      while(iterator.hasNext()) {
         String key = (String)iterator.next();
         this.sendEventDuration(key, time - ((Long)pending.getOrDefault(key, null)).longValue(), screen);
      }

      if(!pending.isEmpty()) {
         this.sendEngagementTime(time - this.lastFlushTime, screen);
      }

      // Must follow the sends: it overwrites every start time and lastFlushTime, so calling it
      // first would make each duration 0, which is dropped.
      this.updatePending(time);
   }
}
