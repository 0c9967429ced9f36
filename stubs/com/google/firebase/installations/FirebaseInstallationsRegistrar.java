package com.google.firebase.installations;

import app.components.DependencyResolver;

/**
 * Stand-in for firebase-installations' registrar (not on the class path): a is its component factory, which
 * app.sync.MultiplexedHandler kind 1 defers to. Firebase Installations can't run here, so it builds nothing.
 */
public final class FirebaseInstallationsRegistrar {
    public static Object a(DependencyResolver resolver) {
        throw new UnsupportedOperationException("firebase-installations is not on the class path");
    }
}
