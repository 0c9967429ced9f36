/*
 * Declares the Android binder interface for a measurement service: logging events, reading or
 * setting plain and conditional user properties and default event parameters, fetching an app
 * instance id or event bytes, and initializing, resetting, unregistering or ending a session. Most
 * methods name the app through an AppMetadata argument; four take a raw appId string instead.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface EventServiceBinder extends IInterface {

   List getConditionalUserProperties(String appId, String prefix, String name);

   List getConditionalUserPropertiesFor(String prefix, String name, AppMetadata metadata);

   byte[] getEventBytes(EventParcel event, String appId);

   String getAppInstanceId(AppMetadata metadata);

   List getUserProperties(String appId, String prefix, String name, boolean includeInternal);

   List getUserPropertiesFor(String prefix, String name, boolean includeInternal, AppMetadata metadata);

   void initialize(AppMetadata metadata);

   void logEvent(EventParcel event, AppMetadata metadata);

   void logEventAt(long timestamp, String screenName, String screenClass, String appId);

   void resetAnalyticsData(AppMetadata metadata);

   void setConditionalUserProperty(ConditionalPropertyParcel property, AppMetadata metadata);

   void setUserProperty(UserPropertyValue property, AppMetadata metadata);

   void unregisterApp(AppMetadata metadata);

   void setDefaultEventParameters(Bundle parameters, AppMetadata metadata);

   void endSession(AppMetadata metadata);
}
