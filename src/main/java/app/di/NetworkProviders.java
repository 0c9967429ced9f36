/*
 * Builds network pieces on demand, chosen by kind. Kind 0 wraps the PreferenceStore from the given
 * provider in an AuthInterceptor. Kind 1 turns the Retrofit from the provider into an ApiHelper
 * implementation. Any other kind wraps the PreferenceStore in a TokenAuthenticator. Each get call
 * asks the wrapped provider again and builds a new object, so any sharing depends on the provider
 * passed in.
 */
package app.di;

import androidx.lifecycle.o0_2;

import com.renrafen.travelpal.data.network.ApiHelper;
import com.renrafen.travelpal.data.network.AuthInterceptor;
import com.renrafen.travelpal.data.network.TokenAuthenticator;

import app.storage.PreferenceStore;

import java.util.ArrayDeque;
import java.util.Collections;

import guard.strings.codec.text;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class NetworkProviders implements Provider {
    public final int kind;
    public final o0_2 module;
    public final Provider provider;

    public NetworkProviders(o0_2 module, Provider provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        o0_2 module = this.module;
        Provider provider = this.provider;
        switch (kind) {
            case 0: {
                PreferenceStore tokenStore = (PreferenceStore) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(tokenStore, text.getDecryptedString("~zst"));
                return new AuthInterceptor(tokenStore);
            }
            case 1: {
                Retrofit restClient = (Retrofit) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(restClient, text.getDecryptedString("tyqt"));
                // Retrofit's create accepts only interfaces, so a class is rejected here before
                // the walk starts.
                if (!ApiHelper.class.isInterface()) {
                    throw new IllegalArgumentException(text.getDecryptedString("tyv}"));
                }
                // The service interface and all its super-interfaces must not declare type parameters.
                ArrayDeque deque = new ArrayDeque<>(1);
                deque.add(ApiHelper.class);
                // The walk is breadth-first: each dequeued interface is tested, then its own
                // super-interfaces are queued, so a generic ancestor several levels up is still
                // caught. The message names the offending type, and it also names ApiHelper when
                // the offender is not ApiHelper itself.
                while (!deque.isEmpty()) {
                    Class candidate = (Class) deque.removeFirst();
                    if (candidate.getTypeParameters().length != 0) {
                        StringBuilder builder = new StringBuilder(text.getDecryptedString("tyqu"));
                        builder.append(candidate.getName());
                        if (candidate != ApiHelper.class) {
                            builder.append(text.getDecryptedString("tyv|"));
                            builder.append(ApiHelper.class.getName());
                        }
                        throw new IllegalArgumentException(builder.toString());
                    }
                    Collections.addAll(deque, candidate.getInterfaces());
                }
                // Retrofit's proxy sends every call on the interface through the client; with eager
                // validation it loads every method now, so bad declarations fail at creation.
                ApiHelper helper = restClient.create(ApiHelper.class);
                // A null result from create is reported as a NullPointerException instead of being
                // handed out.
                if (helper == null) {
                    throw new NullPointerException(text.getDecryptedString("xxvz"));
                }
                return helper;
            }
            default: {
                PreferenceStore tokenStore = (PreferenceStore) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(tokenStore, text.getDecryptedString("tyv~"));
                return new TokenAuthenticator(tokenStore);
            }
        }
    }
}
