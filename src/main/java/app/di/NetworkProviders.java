package app.di;

import androidx.lifecycle.o0_2;

import com.renrafen.travelpal.data.network.ApiHelper;
import com.renrafen.travelpal.data.network.AuthInterceptor;
import com.renrafen.travelpal.data.network.TokenAuthenticator;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;

import guard.strings.codec.text;

import inject.Provider2;

import rest.RestClient;
import rest.RuntimePlatform;
import rest.ServiceInvocationHandler;

import session.TokenStore;

import util.AppUtils;

/**
 * kind 0 builds an AuthInterceptor, 1 the ApiHelper proxy, anything else a TokenAuthenticator;
 * every call makes a new instance.
 */
public final class NetworkProviders implements Provider2 {
    public final int kind;
    public final o0_2 module;
    public final Provider2 provider;

    public NetworkProviders(o0_2 module, Provider2 provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        o0_2 module = this.module;
        Provider2 provider = this.provider;
        switch (kind) {
            case 0: {
                TokenStore tokenStore = (TokenStore) provider.get();
                // getClass() throws if the module is null; nothing else is read from it.
                module.getClass();
                AppUtils.checkParameterNotNull(text.getDecryptedString("~zst"), tokenStore);
                return new AuthInterceptor(tokenStore);
            }
            case 1: {
                RestClient restClient = (RestClient) provider.get();
                module.getClass();
                AppUtils.checkParameterNotNull(text.getDecryptedString("tyqt"), restClient);
                // Only interfaces can back a dynamic proxy, so a class is rejected up front.
                if (!ApiHelper.class.isInterface()) {
                    throw new IllegalArgumentException(text.getDecryptedString("tyv}"));
                }
                // The service interface and all its super-interfaces must not declare type parameters.
                ArrayDeque deque = new ArrayDeque<>(1);
                deque.add(ApiHelper.class);
                while (!deque.isEmpty()) {
                    Class candidate = (Class) deque.removeFirst();
                    // The message names the failing type, plus the root interface when the failing
                    // one is inherited.
                    if (candidate.getTypeParameters().length != 0) {
                        StringBuilder builder = new StringBuilder(text.getDecryptedString("tyqu"));
                        builder.append(candidate.getName());
                        if (candidate != ApiHelper.class) {
                            builder.append(text.getDecryptedString("tyv|"));
                            builder.append(ApiHelper.class.getName());
                        }
                        throw new IllegalArgumentException(builder.toString());
                    }
                    // Super-interfaces are queued so type parameters anywhere in the hierarchy are
                    // caught.
                    Collections.addAll(deque, candidate.getInterfaces());
                }
                // With eager validation, every abstract method is loaded now, so bad declarations
                // fail at creation instead of on first call.
                if (restClient.validateEagerly) {
                    RuntimePlatform platform = RuntimePlatform.CURRENT;
                    for (Method method : ApiHelper.class.getDeclaredMethods()) {
                        // Default methods (where the platform supports them) and static methods
                        // are skipped, since they have bodies of their own.
                        if (!(platform.supportsJava8 && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                            restClient.loadServiceMethod(method);
                        }
                    }
                }
                // Every call on the proxy goes to one ServiceInvocationHandler bound to
                // restClient.
                ApiHelper helper = (ApiHelper) Proxy.newProxyInstance(ApiHelper.class.getClassLoader(),
                        new Class[]{ApiHelper.class}, new ServiceInvocationHandler(restClient));
                if (helper == null) {
                    throw new NullPointerException(text.getDecryptedString("xxvz"));
                }
                return helper;
            }
            default: {
                TokenStore tokenStore = (TokenStore) provider.get();
                module.getClass();
                AppUtils.checkParameterNotNull(text.getDecryptedString("tyv~"), tokenStore);
                return new TokenAuthenticator(tokenStore);
            }
        }
    }
}
