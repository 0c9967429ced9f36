/*
 * Builds the app-wide dependency graph and starts the security hooks when the process starts.
 * onCreate initializes the two security components with the application context, calls
 * super.onCreate, registers an activity lifecycle callback and only then publishes the static
 * instance. createComponent builds the AppComponent around a new KeystoreManager, stores its
 * injector factory and pulls the Room database out of it, so other code can reach the database
 * through the database field.
 */
package com.renrafen.travelpal.application;

import androidx.lifecycle.o0_2;

import com.renrafen.travelpal.data.db.AppDatabase;
import com.google.android.gms.internal.measurement.g3_2;
import com.telnenor.security.TelnenorSecurity;

import app.base.BaseApplication;

import app.di.DatabaseInitializer;
import app.di.KeystoreManager;

import app.injection.AppComponent;

import dagger.internal.Preconditions;

import qk.fg.if_.TamperGuard;

public final class TravelpalApp extends BaseApplication {
    /**
     * Only assigned as the last step of onCreate, so any read before onCreate finishes sees null.
     */
    public static TravelpalApp instance;
    public AppDatabase database;

    @Override
    public final AppComponent createComponent() {
        // The builder holds this application in q and a new KeystoreManager in r; both are checked
        // with Preconditions before the component is built from them.
        g3_2 builder = new g3_2();
        builder.q = this;
        builder.r = new KeystoreManager(this);

        Preconditions.checkBuilderRequirement((TravelpalApp) builder.q, TravelpalApp.class);
        Preconditions.checkBuilderRequirement((KeystoreManager) builder.r, KeystoreManager.class);

        AppComponent component = new AppComponent((KeystoreManager) builder.r, new o0_2(null), new DatabaseInitializer());
        // injector is not declared here, so it is inherited from BaseApplication, which reads it
        // from there.
        injector = component.createInjectorFactory();
        database = (AppDatabase) component.appDatabaseProvider.get();
        return component;
    }

    @Override
    public final void onCreate() {
        // initialization BEFORE super.onCreate()
        TelnenorSecurity.initialize(getApplicationContext());
        TamperGuard.initialize(getApplicationContext());

        super.onCreate();

        // Registered after super.onCreate has returned, so the base class's own startup runs
        // before this callback sees any activity.
        registerActivityLifecycleCallbacks(new TamperGuard.ActivityLifeCycle());

        instance = this;
    }
}
