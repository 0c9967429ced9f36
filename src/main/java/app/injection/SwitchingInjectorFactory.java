package app.injection;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Factory of the injector for one target type: create() checks the instance and returns the
 * MembersInjectorSwitch for that type's case.
 */
public final class SwitchingInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final int switchId;

    public SwitchingInjectorFactory(AppComponent component, int switchId) {
        this.component = component;
        this.switchId = switchId;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        Preconditions.checkNotNull(instance);
        return new MembersInjectorSwitch(this.component, this.switchId, 0);
    }
}
