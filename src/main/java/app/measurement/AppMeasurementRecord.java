/*
 * Holds one app's measurement state in public fields, with getters and setters that all require
 * the shared task runner to be initialized and the caller to be on its priority thread before they
 * touch a field. Each setter marks the changed flag when the new value differs from the stored
 * one, so the flag records whether any real modification happened since it was last cleared
 * elsewhere. String setters compare through MeasurementUtils.stringsEqual, and the app version,
 * version tag and app name setters turn an empty string into null before comparing. The event-name
 * list is stored as a private copy, and reading the pending referrer also clears it.
 */
package app.measurement;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class AppMeasurementRecord {
    public long sessionStartTime;
    public long sessionCount;
    public String pendingReferrer;
    /**
     * Dirty flag. Setters only ever OR into it or set it to true, and nothing in this class sets
     * it back to false, so code that saves the record has to reset it.
     */
    public boolean changed;
    public long lastTimeUpdate;
    public long auxiliaryTime;
    public String appId;
    public String appName;
    public String firebaseInstanceId;
    public String appInstanceId;
    public long uploadDelay;
    public long endTime;
    public long startTime;
    public String adId;
    public long firstOpenTime;
    public String countryCode;
    public long trialStartTime;
    public long lastBundleTime;
    public boolean appOptedOut;
    public long creationTime;
    public boolean appStarted;
    public String appVersion;
    public Boolean adsEnabled;
    public long lastSessionTime;
    /**
     * Either null or a copy owned by this record (see setEventNames). It is compared with
     * List.equals, so the same names in a different order count as a change.
     */
    public ArrayList eventNames;
    public String appVersionTag;
    public long previousTime;
    public long lastUpdatedTime;
    public long cumulativeTime;
    public long currentTime;
    /**
     * Supplies taskRunner, which every constructor and accessor path checks before doing anything
     * else.
     */
    public final AppMeasurement measurementHelper;
    /**
     * Fixed at construction and the only field without a setter.
     */
    public final String packageName;

    public AppMeasurementRecord(AppMeasurement measurementHelper, String packageName) {
        com.google.firebase.a_2.k(measurementHelper);
        com.google.firebase.a_2.h(packageName);
        this.measurementHelper = measurementHelper;
        this.packageName = packageName;
        // The same two steps, initialization check then priority-thread check, open every method
        // below. A record can therefore be built only on that thread.
        TaskExecutorQueue taskExecutorQueue = measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
    }

    /**
     * Reads go through the same thread checks as writes, so even a plain getter called off the
     * priority thread fails before it returns a value.
     */
    public final boolean isAppStarted() {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        return this.appStarted;
    }

    public final long getFirstOpenTime() {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        return this.firstOpenTime;
    }

    public final long getLastSessionTime() {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        return this.lastSessionTime;
    }

    public final String getAppVersion() {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        return this.appVersion;
    }

    /** Returns the pending referrer and clears it. */
    public final String getPendingReferrer() {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        String str = this.pendingReferrer;
        // Clearing goes through the setter rather than a direct write. So returning a non-null
        // referrer also sets changed, while returning a null one leaves changed as it was.
        setPendingReferrer(null);
        return str;
    }

    public final String getPackageName() {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        return this.packageName;
    }

    public final String getAppId() {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        return this.appId;
    }

    public final String getAdId() {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        return this.adId;
    }

    public final String getAppInstanceId() {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        return this.appInstanceId;
    }

    public final String getAppVersionTag() {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        return this.appVersionTag;
    }

    public final String getAppName() {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        return this.appName;
    }

    public final void setAppVersion(String str) {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        // Empty input is stored as null before the comparison, so an empty string and null end up
        // stored the same way for this field.
        if (true == TextUtils.isEmpty(str)) {
            str = null;
        }
        String str2 = this.appVersion;
        // The flag is ORed, never assigned. A later call with an equal value therefore cannot undo
        // a change recorded earlier.
        this.changed |= !MeasurementUtils.stringsEqual(str2, str);
        this.appVersion = str;
    }

    public final void setCreationTime(long j) {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        // Example: creationTime 100 and j 100 leave changed at its prior value; j 200 makes
        // changed true and stores 200.
        this.changed |= this.creationTime != j;
        this.creationTime = j;
    }

    public final void setAppId(String str) {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        String str2 = this.appId;
        // No empty-to-null step here, unlike setAppVersion: an empty string is compared and stored
        // as given.
        this.changed |= !MeasurementUtils.stringsEqual(str2, str);
        this.appId = str;
    }

    public final void setCountryCode(String str) {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        String str2 = this.countryCode;
        this.changed |= !MeasurementUtils.stringsEqual(str2, str);
        this.countryCode = str;
    }

    public final void setAdId(String str) {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        String str2 = this.adId;
        // As with setAppId, an empty string is stored as is. Only setAppVersion, setAppVersionTag
        // and setAppName normalize it.
        this.changed |= !MeasurementUtils.stringsEqual(str2, str);
        this.adId = str;
    }

    public final void setFirstOpenTime(long j) {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        this.changed |= this.firstOpenTime != j;
        this.firstOpenTime = j;
    }

    public final void setLastTimeUpdate(long j) {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        this.changed |= this.lastTimeUpdate != j;
        this.lastTimeUpdate = j;
    }

    public final void setCurrentTime(long j) {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        this.changed |= this.currentTime != j;
        this.currentTime = j;
    }

    public final void setSessionStartTime(long j) {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        this.changed |= this.sessionStartTime != j;
        this.sessionStartTime = j;
    }

    public final void setCumulativeTime(long j) {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        this.changed |= this.cumulativeTime != j;
        this.cumulativeTime = j;
    }

    public final void setLastUpdatedTime(long j) {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        this.changed |= this.lastUpdatedTime != j;
        this.lastUpdatedTime = j;
    }

    public final void setSessionCount(long j) {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        // Example: sessionCount 4 and j 5 mark the record changed; calling again with 5 keeps
        // changed true and does not reset it.
        this.changed |= this.sessionCount != j;
        this.sessionCount = j;
    }

    public final void setPreviousTime(long j) {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        this.changed |= this.previousTime != j;
        this.previousTime = j;
    }

    public final void setLastBundleTime(long j) {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        this.changed |= this.lastBundleTime != j;
        this.lastBundleTime = j;
    }

    public final void setLastSessionTime(long j) {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        this.changed |= this.lastSessionTime != j;
        this.lastSessionTime = j;
    }

    public final void setAppInstanceId(String str) {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        String str2 = this.appInstanceId;
        this.changed |= !MeasurementUtils.stringsEqual(str2, str);
        this.appInstanceId = str;
    }

    public final void setAppVersionTag(String str) {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        // Same normalization as setAppVersion, so clearing the tag with either an empty string or
        // null gives the same stored value.
        if (true == TextUtils.isEmpty(str)) {
            str = null;
        }
        String str2 = this.appVersionTag;
        this.changed |= !MeasurementUtils.stringsEqual(str2, str);
        this.appVersionTag = str;
    }

    public final void setAppName(String str) {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        // Empty names become null, so an app name is either null or non-empty once set through
        // here.
        if (true == TextUtils.isEmpty(str)) {
            str = null;
        }
        String str2 = this.appName;
        this.changed |= !MeasurementUtils.stringsEqual(str2, str);
        this.appName = str;
    }

    public final void setTrialStartTime(long j) {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        this.changed |= this.trialStartTime != j;
        this.trialStartTime = j;
    }

    public final void setPendingReferrer(String str) {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        String str2 = this.pendingReferrer;
        // getPendingReferrer also calls this with null to clear the value after reading it.
        this.changed |= !MeasurementUtils.stringsEqual(str2, str);
        this.pendingReferrer = str;
    }

    public final void setStartTime(long j) {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        this.changed |= this.startTime != j;
        this.startTime = j;
    }

    public final void setUploadDelay(long j) {
        // The j >= 0 condition is checked before the thread checks and before any write. 0
        // satisfies it and -1 does not.
        com.google.firebase.a_2.e(j >= 0);
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        this.changed |= this.uploadDelay != j;
        this.uploadDelay = j;
    }

    public final void setEndTime(long j) {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        this.changed |= this.endTime != j;
        this.endTime = j;
    }

    public final void setAppOptedOut(boolean z) {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        // Example: appOptedOut false and z true mark the record changed; setting false again keeps
        // the earlier true flag.
        this.changed |= this.appOptedOut != z;
        this.appOptedOut = z;
    }

    public final void setFirebaseInstanceId(String str) {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        String str2 = this.firebaseInstanceId;
        this.changed |= !MeasurementUtils.stringsEqual(str2, str);
        this.firebaseInstanceId = str;
    }

    public final void setEventNames(List list) {
        TaskExecutorQueue taskExecutorQueue = this.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
        List list2 = this.eventNames;
        // Returns early, leaving changed untouched, when both lists are null or the stored list
        // equals the argument. A null stored list with a non-null argument, or the reverse, falls
        // through and counts as a change.
        if ((list2 == null && list == null) || (list2 != null && list2.equals(list))) {
            return;
        }
        this.changed = true;
        // Stores a fresh ArrayList copy, so later edits to the caller's list neither alter this
        // record nor set changed.
        this.eventNames = list == null ? null : new ArrayList(list);
    }
}
