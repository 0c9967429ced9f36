/*
 * Contract a measurement backend fulfils for its callers: app and GMP identifiers, starting and
 * ending sessions, logging events, applying settings, reading current screen data, and reading or
 * setting user and conditional properties selected by string arguments.
 */
package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementBridge {
    String getAppId();

    void beginSession(String str);

    String getCurrentScreenClass();

    Map getUserPropertyMap(String str, String str2, boolean z);

    void endSession(String str);

    int getMaxUserProperties(String str);

    String getCurrentScreenName();

    void applySettings(Bundle bundle);

    void logEvent(String str, String str2, Bundle bundle);

    void setConditionalUserProperty(String str, String str2, Bundle bundle);

    long nextEventId();

    String getGmpAppId();

    List getConditionalUserProperties(String str, String str2);
}
