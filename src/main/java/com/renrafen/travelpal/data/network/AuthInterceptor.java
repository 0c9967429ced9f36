/*
 * Runs once per request in the OkHttp chain and reads PreferenceStore on every call rather than
 * caching, so a token saved or cleared later takes effect on the next request.
 */
package com.renrafen.travelpal.data.network;

import app.storage.PreferenceStore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import security.strings.text.StringDecryptor;

import kotlin.text.StringsKt;

/**
 * Adds the stored token as a header to each request that doesn't carry it yet.
 */
public final class AuthInterceptor implements Interceptor {
    private final PreferenceStore preferenceManager;

    public AuthInterceptor(PreferenceStore preferenceManager) {
        this.preferenceManager = preferenceManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();
        // A header already on the request takes precedence; addHeader would otherwise append a
        // second value under the same name.
        if (original.header(StringDecryptor.getDecryptedString("~~uy")) == null) {
            // A blank stored value is skipped so no empty header goes out; the value is then read
            // again for use, and that second read is null-checked.
            if (!StringsKt.isBlank(preferenceManager.readString(StringDecryptor.getDecryptedString("~~uy")))) {
                String token = preferenceManager.readString(StringDecryptor.getDecryptedString("~~uy"));
                if (token != null) {
                    requestBuilder.addHeader(StringDecryptor.getDecryptedString("~~uy"), token);
                }
            }
        }

        Request request = requestBuilder.build();
        // The request proceeds even when no header was added, so calls without a token still reach
        // the server.
        return chain.proceed(request);
    }



}
