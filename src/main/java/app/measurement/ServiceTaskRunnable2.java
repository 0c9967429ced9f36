/*
 * Runs one service operation on a ConditionalUserPropertyParcel, chosen by taskId; every branch
 * calls checkDatabaseVersion before anything else. Case 0 deletes all user data, case 1 upserts
 * app info, case 2 stores a new policy and may delete data, and any other id processes the event.
 */
package app.measurement;

import app.common.strings.text;

public final class ServiceTaskRunnable2 implements Runnable {
   public final int taskId;
   public final MeasurementBinder owner;
   public final ConditionalUserPropertyParcel event;

   public ServiceTaskRunnable2(MeasurementBinder owner, ConditionalUserPropertyParcel event, int taskId) {
      this.taskId = taskId;
      this.owner = owner;
      this.event = event;
   }

   @Override
   public final void run() {
	   int i = taskId;
	   ConditionalUserPropertyParcel event = this.event;
	   MeasurementBinder binder = owner;
	   switch(i) {
	   case 0:
	      binder.service.checkDatabaseVersion();
	      binder.service.deleteAllUserData(event);
	      return;
	   case 1: {
	      binder.service.checkDatabaseVersion();
	      EventUploader service = binder.service;
	      service.getDispatcher().checkThread();
	      service.ensureInitialized();
	      // appId must be non-empty; checkNotEmpty throws otherwise.
	      com.google.firebase.Preconditions.checkNotEmpty(event.appId);
	      service.upsertAppInfo(event);
	      return;
	   }
	   case 2: {
	      binder.service.checkDatabaseVersion();
	      EventUploader service = binder.service;
	      service.getDispatcher().checkThread();
	      service.ensureInitialized();
	      com.google.firebase.Preconditions.checkNotEmpty(event.appId);
	      // The requested policy is parsed from timedOutParameters, while stored is the policy
	      // previously saved for this app.
	      Policy requested = Policy.fromString(event.timedOutParameters);
	      String appId = event.appId;
	      Policy stored = service.getPolicy(appId);
	      AppLogger logger = service.getLogger();
	      String message = text.getDecryptedString("z}ty");
	      logger.verboseLogger.logWithTwoArgs(appId, requested, message);
	      service.storeEventFilter(appId, requested);
	      Boolean off = Boolean.FALSE;
	      boolean changed;
	      // Data is deleted when either setting newly turns to FALSE. Example: stored {TRUE, TRUE}
	      // and requested {FALSE, TRUE} makes changed true, while requested {TRUE, TRUE} leaves
	      // data alone.
	      if(requested.primary != off || stored.primary == off) {
	         changed = requested.secondary == off && stored.secondary != off;
	      } else {
	         changed = true;
	      }

	      if(changed) {
	         service.deleteAllUserData(event);
	      }
	      return;
	   }
	   default:
	      binder.service.checkDatabaseVersion();
	      binder.service.processEvent(event);
	      return;
	   }
   }
}
