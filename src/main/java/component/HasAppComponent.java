package component;

import app.injection.MembersInjectorSwitch;

/**
 * Implemented by the application: hands out the injector that fills activities and fragments.
 */
public interface HasAppComponent {
    MembersInjectorSwitch getAppComponent();
}
