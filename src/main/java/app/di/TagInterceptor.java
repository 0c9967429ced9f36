/*
 * Sits in OkHttp's interceptor chain and forwards a rebuilt copy of each request with the same
 * URL, method, body and headers. The headers go through a fresh builder. The tags become an
 * unmodifiable copy of a new LinkedHashMap, or an empty map when there are none, so the forwarded
 * request does not share the original's tag map.
 */
package app.di;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import guard.strings.codec.text;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.http.RealInterceptorChain;

// Rebuilds each request from copies of its headers and tags before passing it on.
public final class TagInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {
        LinkedHashMap linkedHashMap;
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request registration = realChain.request();
        registration.getClass();
        new LinkedHashMap();
        String str = registration.method();
        RequestBody body = registration.body();
        Map map = registration.getTags$okhttp();
        if (map.isEmpty()) {
            linkedHashMap = new LinkedHashMap();
        } else {
            linkedHashMap = new LinkedHashMap(map);
        }
        Headers.Builder headersBuilder = registration.headers().newBuilder();
        HttpUrl url = registration.url();
        // When url() is null the request is not forwarded, and an IllegalStateException is thrown
        // instead.
        if (url != null) {
            Headers headers = headersBuilder.build();
            // Reading the field runs the class's static setup.
            byte[] bArr = Util.EMPTY_BYTE_ARRAY;
            Map map2;
            if (linkedHashMap.isEmpty()) {
                map2 = MapsKt.emptyMap();
            } else {
                map2 = Collections.unmodifiableMap(new LinkedHashMap(linkedHashMap));
                String decryptedString = text.getDecryptedString("~~uz");
                Intrinsics.checkNotNullExpressionValue(map2, decryptedString);
            }
            // proceed hands the copy to the next interceptor and returns that interceptor's
            // response unchanged.
            return realChain.proceed(new Request(url, str, headers, body, map2));
        }
        throw new IllegalStateException(text.getDecryptedString("~~u{").toString());
    }
}
