package app.splash;

import app.base.SharedViewModel;

/**
 * Adds no members to SharedViewModel; SplashViewModelProvider creates it.
 */
public final class SplashViewModel extends SharedViewModel {}
