/*
 * Provider that builds a new ServerErrors on every get(), pulling a Context from the injected raw
 * provider each time; create wraps such a provider, and newInstance takes the Context directly.
 */
package com.renrafen.travelpal.data.network;

import android.content.Context;

import javax.inject.Provider;

public final class ServerErrors_Factory implements Provider {
    private final Provider contextProvider;

    public ServerErrors_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ServerErrors_Factory create(Provider contextProvider) {
        return new ServerErrors_Factory(contextProvider);
    }

    public static ServerErrors newInstance(Context context) {
        return new ServerErrors(context);
    }

    @Override
    public ServerErrors get() {
        return newInstance((Context) contextProvider.get());
    }
}
