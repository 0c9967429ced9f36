package app.di;

import androidx.lifecycle.o0_2;

import com.renrafen.travelpal.data.network.AuthInterceptor;
import com.renrafen.travelpal.data.network.TokenAuthenticator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import guard.strings.codec.text;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * kind 0 builds a configured OkHttpClient.Builder; any other kind builds the Retrofit from a Gson
 * and that builder.
 */
public final class RetrofitProviders implements Provider {
    /** System properties that point the app at another backend, e.g. the local stand-in, and its pin. */
    public static final String API_URL = "travelpal.api.url";
    public static final String API_PIN = "travelpal.api.pin";

    public final int kind;
    public final Provider interceptorProvider;
    public final Provider authenticatorProvider;
    public final o0_2 owner;

    public RetrofitProviders(o0_2 owner, Provider interceptorProvider, Provider authenticatorProvider, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.interceptorProvider = interceptorProvider;
        this.authenticatorProvider = authenticatorProvider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        o0_2 owner = this.owner;
        Provider authenticatorProvider = this.authenticatorProvider;
        Provider interceptorProvider = this.interceptorProvider;
        switch (kind) {
            case 0: {
                AuthInterceptor interceptor = (AuthInterceptor) interceptorProvider.get();
                TokenAuthenticator authenticator = (TokenAuthenticator) authenticatorProvider.get();
                owner.getClass();
                Intrinsics.checkNotNullParameter(interceptor, text.getDecryptedString("tyv\u007f"));
                Intrinsics.checkNotNullParameter(authenticator, text.getDecryptedString("tyvx"));
                HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TagInterceptor tagInterceptor = new TagInterceptor();
                // The tag copier goes first and the auth interceptor last; reordering changes
                // which request each one receives.
                List interceptors = builder.interceptors();
                interceptors.add(tagInterceptor);
                interceptors.add(logger);
                interceptors.add(interceptor);
                builder.authenticator(authenticator);
                // A backend named by the API_URL setting is pinned only when API_PIN names its pin;
                // the real host is always pinned.
                String apiUrl = System.getProperty(API_URL);
                if (apiUrl == null || System.getProperty(API_PIN) != null) {
                    ArrayList pins = new ArrayList<>();
                    // One pin pattern only; the new pinner replaces whatever pinner the builder held.
                    String pattern = (new String[]{apiUrl == null ? text.getDecryptedString("tyvy") : System.getProperty(API_PIN)})[0];
                    String host = HttpUrl.get(apiUrl == null ? text.getDecryptedString("tyvt") : apiUrl).host();
                    pins.add(new CertificatePinner.Pin(host, pattern));
                    CertificatePinner pinSet = new CertificatePinner(CollectionsKt.toSet(pins), null);
                    builder.certificatePinner(pinSet);
                }
                return builder;
            }
            default: {
                Gson gson = (Gson) interceptorProvider.get();
                OkHttpClient.Builder clientBuilder = (OkHttpClient.Builder) authenticatorProvider.get();
                owner.getClass();
                Intrinsics.checkNotNullParameter(gson, text.getDecryptedString("tyvz"));
                Intrinsics.checkNotNullParameter(clientBuilder, text.getDecryptedString("tyv{"));
                Retrofit.Builder restBuilder = new Retrofit.Builder();
                GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
                // Retrofit puts its built-in converter first, this one next, the optional one last.
                restBuilder.addConverterFactory(converterFactory);
                TimeUnit unit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(unit, text.getDecryptedString("x\u007fu}"));
                // The first commit lost the durations; these are OkHttp's own defaults.
                clientBuilder.connectTimeout(10, unit);
                clientBuilder.readTimeout(10, unit);
                clientBuilder.connectTimeout(10, unit);
                clientBuilder.writeTimeout(10, unit);
                // The client is created after the timeouts are set, so it is built from the final
                // builder state.
                restBuilder.client(clientBuilder.build());
                // The base address (the API_URL setting, else the code's) must end with a slash;
                // Retrofit's baseUrl checks that and throws otherwise.
                restBuilder.baseUrl(System.getProperty(API_URL, text.getDecryptedString("tyvt")));
                return restBuilder.build();
            }
        }
    }
}
