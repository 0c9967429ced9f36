package app.splash;

import inject.Provider2;

public final class SplashViewModelProvider implements Provider2 {
    public static final SplashViewModelProvider INSTANCE = new SplashViewModelProvider();

    @Override
    public final Object get() {
        return new SplashViewModel();
    }
}
