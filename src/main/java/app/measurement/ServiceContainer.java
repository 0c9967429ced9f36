/*
 * Exposes shared services: a Clock, a TaskExecutorQueue, the Android Context, a TabIndicatorUtils
 * instance and a Logger2.
 */
package app.measurement;

import android.content.Context;

import timing.Clock;

public interface ServiceContainer {
    Clock getSettingsProvider();

    TaskExecutorQueue getDispatcher();

    Context getContext();

    TabIndicatorUtils getTabController();

    Logger2 getLogger();
}
