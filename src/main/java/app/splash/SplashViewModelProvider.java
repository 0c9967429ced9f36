package app.splash;

import javax.inject.Provider;

public final class SplashViewModelProvider implements Provider {
    public static final SplashViewModelProvider INSTANCE = new SplashViewModelProvider();

    @Override
    public final Object get() {
        return new SplashViewModel();
    }
}
