package app.di;

import androidx.lifecycle.o0_2;

import com.renrafen.travelpal.data.network.AuthInterceptor;
import com.renrafen.travelpal.data.network.TokenAuthenticator;
import com.google.gson.i_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import converter.JsonConverterFactory;

import guard.strings.codec.text;

import http.AddressBuilder;
import http.CallFactory;
import http.HttpAddress;
import http.HttpClient;
import http.HttpClientBuilder;
import http.PinEntry;
import http.PinSet;

import httputil.TlsUtil;

import inject.Provider2;

import logging.RequestLogger;

import rest.AdapterFactory;
import rest.BuiltInConverter;
import rest.DefaultAdapterFactory;
import rest.FutureAdapterFactory;
import rest.OptionalConverter;
import rest.RestClient;
import rest.RuntimePlatform;

import restbuild.ConfigLoader;

import util.AppUtils;
import util.ServiceCache;

/**
 * kind 0 builds a configured HttpClientBuilder; any other kind builds the RestClient from a JSON
 * object and that builder.
 */
public final class RetrofitProviders implements Provider2 {
    public final int kind;
    public final Provider2 interceptorProvider;
    public final Provider2 authenticatorProvider;
    public final o0_2 owner;

    public RetrofitProviders(o0_2 owner, Provider2 interceptorProvider, Provider2 authenticatorProvider, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.interceptorProvider = interceptorProvider;
        this.authenticatorProvider = authenticatorProvider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        o0_2 owner = this.owner;
        Provider2 authenticatorProvider = this.authenticatorProvider;
        Provider2 interceptorProvider = this.interceptorProvider;
        switch (kind) {
            case 0: {
                AuthInterceptor interceptor = (AuthInterceptor) interceptorProvider.get();
                TokenAuthenticator authenticator = (TokenAuthenticator) authenticatorProvider.get();
                owner.getClass();
                AppUtils.checkParameterNotNull(text.getDecryptedString("tyv\u007f"), interceptor);
                AppUtils.checkParameterNotNull(text.getDecryptedString("tyvx"), authenticator);
                RequestLogger logger = new RequestLogger();
                HttpClientBuilder builder = new HttpClientBuilder();
                TagInterceptor tagInterceptor = new TagInterceptor();
                // The tag copier goes first and the auth interceptor last; reordering changes
                // which request each one receives.
                ArrayList interceptors = builder.interceptors;
                interceptors.add(tagInterceptor);
                interceptors.add(logger);
                interceptors.add(interceptor);
                builder.authenticator = authenticator;
                ArrayList pins = new ArrayList<>();
                // One pin pattern only; the new PinSet replaces whatever pinner the builder held.
                String pattern = (new String[]{text.getDecryptedString("tyvy")})[0];
                pins.add(new PinEntry(pattern));
                PinSet pinSet = new PinSet(ServiceCache.toSet(pins), null);
                AppUtils.areEqual(pinSet, builder.pinner);
                builder.pinner = pinSet;
                return builder;
            }
            default: {
                i_2 gson = (i_2) interceptorProvider.get();
                HttpClientBuilder clientBuilder = (HttpClientBuilder) authenticatorProvider.get();
                owner.getClass();
                AppUtils.checkParameterNotNull(text.getDecryptedString("tyvz"), gson);
                AppUtils.checkParameterNotNull(text.getDecryptedString("tyv{"), clientBuilder);
                ConfigLoader restBuilder = new ConfigLoader(1);
                JsonConverterFactory converterFactory = new JsonConverterFactory(gson);
                // Factories added here end up after the built-in converter and before the optional
                // one.
                List converterFactories = restBuilder.converterFactories;
                converterFactories.add(converterFactory);
                TimeUnit unit = TimeUnit.SECONDS;
                AppUtils.checkParameterIsNotNull(text.getDecryptedString("x\u007fu}"), unit);
                clientBuilder.connectTimeout = TlsUtil.durationMillis(unit);
                clientBuilder.readTimeout = TlsUtil.durationMillis(unit);
                clientBuilder.connectTimeout = TlsUtil.durationMillis(unit);
                clientBuilder.writeTimeout = TlsUtil.durationMillis(unit);
                // The client is created after the timeouts are set, so it is built from the final
                // builder state.
                restBuilder.callFactory = new HttpClient(clientBuilder);
                AddressBuilder addressBuilder = new AddressBuilder();
                addressBuilder.parse(null, text.getDecryptedString("tyvt"));
                HttpAddress baseUrl = addressBuilder.build();
                // The base address must end with the expected path segment.
                List pathSegments = baseUrl.pathSegments;
                // get(size - 1) throws if the base address has no path segments.
                Object lastSegment = pathSegments.get(pathSegments.size() - 1);
                if (!text.getDecryptedString("x~").equals(lastSegment)) {
                    throw new IllegalArgumentException(text.getDecryptedString("tyvu") + baseUrl);
                }
                restBuilder.baseUrl = baseUrl;
                CallFactory configured = (CallFactory) restBuilder.callFactory;
                // The fallback to a default client applies only to a null factory; here one is
                // always set above.
                CallFactory callFactory = configured == null ? new HttpClient(new HttpClientBuilder()) : configured;
                RuntimePlatform platform = (RuntimePlatform) restBuilder.platform;
                Executor executor = platform.callbackExecutor();
                ArrayList adapterFactories = new ArrayList<>(restBuilder.adapterFactories);
                DefaultAdapterFactory defaultAdapterFactory = new DefaultAdapterFactory(executor);
                // java8 is 1 or 0 and doubles as the extra slot for the optional converter, e.g. 1
                // factory: 1 + 1 + 1 = 3.
                int java8 = platform.supportsJava8 ? 1 : 0;
                // The caller's adapter factories come first; on Java 8 the future adapter precedes
                // the default one.
                adapterFactories.addAll(java8 != 0
                        ? Arrays.asList(new AdapterFactory[]{FutureAdapterFactory.INSTANCE, defaultAdapterFactory})
                        : Collections.singletonList(defaultAdapterFactory));
                ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + java8);
                // The built-in converter always comes first, user factories next, the optional
                // converter last.
                converters.add(new BuiltInConverter());
                converters.addAll(converterFactories);
                converters.addAll(java8 != 0 ? Collections.singletonList(OptionalConverter.INSTANCE) : Collections.emptyList());
                // Both lists are wrapped read-only before RestClient receives them.
                return new RestClient(callFactory, (HttpAddress) restBuilder.baseUrl, Collections.unmodifiableList(converters),
                        Collections.unmodifiableList(adapterFactories), restBuilder.validateEagerly);
            }
        }
    }
}
