/*
 * Tracks which screen is shown and logs screen-view events. setCurrentScreen swaps the current and
 * previous screens on the calling thread and posts a DelayedDispatch that carries both screens and
 * an elapsed-time stamp. sendScreenView must run on the owner's worker thread. It skips repeated
 * screens, builds an event bundle with the previous screen and the engagement time, ends the
 * earlier session when asked, and then passes the current screen to the remote uploader.
 * activityScreens caches one EventEntry per Activity, created on demand or restored from saved
 * state.
 */
package app.measurement;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;

import app.common.strings.text;
import app.dispatch.TaskRunner;

public final class ScreenViewTracker extends InitializableComponent {
   /**
    * When set, getScreenInfo returns it for every activity instead of the cached entry.
    */
   public volatile EventEntry overrideScreen;
   /**
    * Keyed by Activity instance and filled by restoreScreenState and getScreenInfo; this class
    * never removes entries.
    */
   public final ConcurrentHashMap activityScreens = new ConcurrentHashMap();
   public volatile EventEntry previousScreen;
   public volatile EventEntry currentScreen;
   /**
    * Updated only in sendScreenView. defaultScreen changes only for screens whose anonymous flag
    * is true, so it keeps the last such screen.
    */
   public EventEntry lastScreen;
   public volatile boolean screenReportingEnabled;
   public boolean sessionStarted;
   public EventEntry defaultScreen;
   public Activity activity;
   public String screenName;
   public final Object lock = new Object();

   public ScreenViewTracker(AppMeasurement ownerRef) {
      super(ownerRef);
   }

   @Override
   public final boolean performInit() {
      return false;
   }

   /**
    * The previous screen is the current one if there is one, otherwise the stored previous one. A
    * screen with a null origin is rebuilt with the name derived from the activity class, or null
    * when there is no activity.
    */
   public final void setCurrentScreen(Activity activity, EventEntry currentScreen, boolean anonymous) {
      EventEntry previousScreen;
      if(this.currentScreen != null) {
         previousScreen = this.currentScreen;
      } else {
         previousScreen = this.previousScreen;
      }

      if(currentScreen.origin == null) {
         String screenName;
         if (activity != null) {
            screenName = this.getScreenName(activity.getClass());
         } else {
            screenName = null;
         }

         currentScreen = new EventEntry(currentScreen.name, screenName, currentScreen.timestamp, currentScreen.anonymous, currentScreen.expiry);
      }

      // Both volatile fields change before the post, so readers see the new screen at once, while
      // the dispatch keeps the snapshot taken before the swap.
      this.previousScreen = this.currentScreen;
      this.currentScreen = currentScreen;
      ((AppMeasurement)this.owner).clock.getClass();
      // Monotonic elapsed time, which later serves as sendTime when engagement time is subtracted.
      long currentTimeMillis = SystemClock.elapsedRealtime();
      TaskExecutorQueue runner = ((AppMeasurement)this.owner).taskRunner;
      AppMeasurement.requireInitialized(runner);
      DelayedDispatch dispatch = new DelayedDispatch(this, currentScreen, previousScreen, currentTimeMillis, anonymous);
      runner.post(dispatch);
   }

   public final void sendScreenView(EventEntry currentScreen, EventEntry previousScreen, long sendTime, boolean anonymous, Bundle bundle) {
      this.checkThread();
      boolean shouldSendEvent = false;
      if(previousScreen != null) {
         // A screen with the same timestamp, origin and name as the previous one logs no event,
         // but lastScreen, session and uploader handling below still run.
         if (previousScreen.timestamp == currentScreen.timestamp && MeasurementUtils.stringsEqual(previousScreen.origin, currentScreen.origin) && MeasurementUtils.stringsEqual(previousScreen.name, currentScreen.name)) {
            shouldSendEvent = false;
         } else {
            shouldSendEvent = true;
         }
      } else {
         shouldSendEvent = true;
      }
      
      // Only true when the caller asked for it and an earlier screen has already been sent.
      boolean contextChanged = anonymous && this.lastScreen != null;
      
      if(shouldSendEvent) {
         Bundle eventData;
         if (bundle != null) {
             // Copying keeps the caller's bundle unchanged.
             eventData = new Bundle(bundle);
         } else {
             eventData = new Bundle();
         }
          MeasurementUtils.putConditionalFields(currentScreen, eventData, true);
         if(previousScreen != null) {
            String previousName = previousScreen.name;
            if (previousName != null) {
               eventData.putString(text.getDecryptedString("z}vt"), previousName);
            }

            String previousOrigin = previousScreen.origin;
            if (previousOrigin != null) {
               eventData.putString(text.getDecryptedString("zxz\u007f"), previousOrigin);
            }

            eventData.putLong(text.getDecryptedString("z}vu"), previousScreen.timestamp);
         }
         
         if(contextChanged) {
            TimedSenderComponent sessionManager = ((AppMeasurement)this.owner).sessionTracker;
            AppMeasurement.requireConfigured(sessionManager);
            TimedEventSender sender = sessionManager.timedSender;
            // Example: lastSent 1000 and sendTime 4500 give 3500. lastSent is reset even when the
            // difference is zero or negative, and only positive values are added.
            long engagementTime = sendTime - sender.lastSent;
            sender.lastSent = sendTime;
            if(engagementTime > 0L) {
               MeasurementUtils flags = ((AppMeasurement)this.owner).flags;
               AppMeasurement.requireNonNull(flags);
               flags.addToCounter(eventData, engagementTime);
            }
         }

         if(!((AppMeasurement)this.owner).dispatcher.isOnPriorityThread()) {
            // This marker is added only when the call is not on the priority thread.
            eventData.putLong(text.getDecryptedString("z}w|"), (long)1);
         }

         String screenEventName;
         if(true != currentScreen.anonymous) {
            screenEventName = text.getDecryptedString("~{u");
         } else {
            screenEventName = text.getDecryptedString("\u007fst{");
         }

         ((AppMeasurement)this.owner).clock.getClass();
         // Wall-clock time, replaced by the screen's expiry when the screen's anonymous flag is
         // set and its expiry is non-zero.
         long expiryTime = System.currentTimeMillis();

         if (currentScreen.anonymous && currentScreen.expiry != 0) {
             expiryTime = currentScreen.expiry;
         }

         EventManager uploadManager = ((AppMeasurement)this.owner).lifecycleMonitor;
         AppMeasurement.requireConfigured(uploadManager);
         uploadManager.logEventAt(expiryTime, eventData, screenEventName, text.getDecryptedString("zxq{"));
      }

      if(contextChanged) {
         // Ends the session for the screen sent before, and must run before lastScreen is replaced
         // on the next line.
         this.endSession(this.lastScreen, true, sendTime);
      }

      this.lastScreen = currentScreen;
      if(currentScreen.anonymous) {
         this.defaultScreen = currentScreen;
      }
      ServiceUploader uploader = ((AppMeasurement)this.owner).getRemoteConfig();
      uploader.checkThread();
      uploader.checkInitialized();
      TaskRunner task = new TaskRunner(uploader, currentScreen, 13);
      uploader.runOrQueue(task);
   }

   /**
    * Pending work is flushed at the current elapsed time first. The screen's pending flag goes to
    * sendTimedEvent and is cleared only if the send succeeds; a null screen counts as not pending.
    * sendScreenView passes its sendTime as the third argument.
    */
   public final void endSession(EventEntry lastScreen, boolean appEvent, long engagementTime) {
      ConditionalEventSender errorHandler = ((AppMeasurement)this.owner).getErrorHandler();
      ((AppMeasurement)this.owner).clock.getClass();
      long currentTime = SystemClock.elapsedRealtime();
      errorHandler.flushPending(currentTime);
      
      boolean isManual = false;
      if (lastScreen != null) {
          isManual = lastScreen.pending;
      }

      TimedSenderComponent sessionManager = ((AppMeasurement)this.owner).sessionTracker;
      AppMeasurement.requireConfigured(sessionManager);
      TimedEventSender sender = sessionManager.timedSender;
      boolean success = sender.sendTimedEvent(isManual, appEvent, engagementTime);
      if (success && lastScreen != null) {
          lastScreen.pending = false;
      }
   }

   /**
    * With includeDefault, falls back to defaultScreen when no screen has been sent; the result may
    * still be null.
    */
   public final EventEntry getCurrentScreen(boolean includeDefault) {
      this.checkInitialized();
      this.checkThread();
      if(!includeDefault) {
         return this.lastScreen;
      } else {
         EventEntry last = this.lastScreen;
         return last != null ? last : this.defaultScreen;
      }
   }

   /**
    * Anonymous and local classes have a null canonical name and get a fixed string. Otherwise the
    * last piece of the split name is used, with another fixed string when the split yields
    * nothing. A 150-character result is cut to its first 100 characters.
    */
   public final String getScreenName(Class clazz) {
      String canonicalName = clazz.getCanonicalName();
      if(canonicalName == null) {
          return text.getDecryptedString("zyqt");
      } else {
         String[] parts = canonicalName.split(text.getDecryptedString("z}w}"));
         String className;
         if (parts.length > 0) {
            className = parts[parts.length - 1];
          } else {
            className = text.getDecryptedString("x~");
          }

         int nameLength = className.length();
         ((AppMeasurement) this.owner).getClass();
         if (nameLength > 100) {
            ((AppMeasurement) this.owner).getClass();
            className = className.substring(0, 100);
         }

         return className;
      }
   }

   /**
    * Does nothing unless the call is on the priority thread and the saved state holds the nested
    * bundle. A restored entry replaces any cached entry for that activity.
    */
   public final void restoreScreenState(Activity activity, Bundle savedState) {
      if(!((AppMeasurement)this.owner).dispatcher.isOnPriorityThread()) {
         return;
      }

      if(savedState == null) {
         return;
      }

      Bundle screenBundle = savedState.getBundle(text.getDecryptedString("\u007fys}"));
      if(screenBundle == null) {
         return;
      }

      String id = screenBundle.getString(text.getDecryptedString("}yrx"));
      String origin = screenBundle.getString(text.getDecryptedString("\u007fys|"));
      long timestamp = screenBundle.getLong(text.getDecryptedString("y{z"));
      EventEntry entry = new EventEntry(timestamp, id, origin);
      this.activityScreens.put(activity, entry);
   }

   public final void setScreenName(String screenName) {
      this.checkThread();
      synchronized(this) {
         String current = this.screenName;
         // Once a name is set, a different name is ignored; only a first name or the same value is
         // stored.
         if(current == null || current.equals(screenName)) {
            this.screenName = screenName;
         }
      }
   }

   /**
    * The first lookup for an activity caches a new entry with a fresh nonce and a class-derived
    * name. This happens even when overrideScreen is set and is what gets returned.
    */
   public final EventEntry getScreenInfo(Activity activity) {
      com.google.firebase.Preconditions.checkNotNull(activity);
      EventEntry screen = (EventEntry) this.activityScreens.get(activity);
      if(screen == null) {
         String screenName = this.getScreenName(activity.getClass());
         MeasurementUtils flags = ((AppMeasurement) this.owner).flags;
         AppMeasurement.requireNonNull(flags);
         long nextNonce = flags.nextNonce();
         screen = new EventEntry(nextNonce, null, screenName);
         this.activityScreens.put(activity, screen);
      }

      if(this.overrideScreen != null) {
          return this.overrideScreen;
      }

      return screen;
   }
}
