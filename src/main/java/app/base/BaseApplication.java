package app.base;

import android.app.Application;

import app.injection.AppComponent;
import app.injection.MembersInjectorSwitch;

import component.HasAppComponent;

/**
 * Application base that builds the component once in onCreate and lets it inject the application;
 * activities and fragments then take their injector from getAppComponent().
 */
public abstract class BaseApplication extends Application implements HasAppComponent {
    public MembersInjectorSwitch injector;

    public abstract AppComponent createComponent();

    @Override
    public void onCreate() {
        super.onCreate();
        createComponent().inject(this);
    }

    @Override
    public final MembersInjectorSwitch getAppComponent() {
        return injector;
    }
}
