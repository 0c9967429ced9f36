/*
 * Provider that makes a fresh TokenAuthenticator on each get(), casting the raw provider's value
 * to PreferenceStore; the static create and newInstance build the factory or the authenticator
 * directly.
 */
package com.renrafen.travelpal.data.network;

import app.storage.PreferenceStore;

import javax.inject.Provider;

public final class TokenAuthenticator_Factory implements Provider {
    private final Provider preferenceManagerProvider;

    public TokenAuthenticator_Factory(Provider preferenceManagerProvider) {
        this.preferenceManagerProvider = preferenceManagerProvider;
    }

    public static TokenAuthenticator_Factory create(Provider preferenceManagerProvider) {
        return new TokenAuthenticator_Factory(preferenceManagerProvider);
    }

    public static TokenAuthenticator newInstance(PreferenceStore preferenceStore) {
        return new TokenAuthenticator(preferenceStore);
    }

    @Override
    public TokenAuthenticator get() {
        return newInstance((PreferenceStore) preferenceManagerProvider.get());
    }
}
