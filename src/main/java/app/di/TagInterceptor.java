package app.di;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import chain.RealChain;

import common.HeaderListBuilder;

import guard.strings.codec.text;

import http.EventParcel;
import http.HttpAddress;
import http.HttpBody;
import http.HttpResponse;
import http.InterceptorChain;
import http.Registration;
import http.RequestInterceptor;

import httputil.TlsUtil;

import util.ApiHub;
import util.AppUtils;

// Rebuilds each request from copies of its headers and tags before passing it on.
public final class TagInterceptor implements RequestInterceptor {
    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        LinkedHashMap linkedHashMap;
        RealChain realChain = (RealChain) chain;
        Registration registration = realChain.request;
        // getClass() fails fast with a NullPointerException if the chain carries no request.
        registration.getClass();
        new LinkedHashMap();
        String str = registration.method;
        HttpBody body = registration.body;
        Map map = registration.tags;
        // Tags are copied into a new mutable map, so the rebuilt request never shares the
        // original's map.
        if (map.isEmpty()) {
            linkedHashMap = new LinkedHashMap();
        } else {
            linkedHashMap = new LinkedHashMap(map);
        }
        HeaderListBuilder headersBuilder = registration.headers.newBuilder();
        HttpAddress url = registration.url;
        // A request without a URL cannot be rebuilt; it ends with IllegalStateException instead of
        // proceeding.
        if (url != null) {
            EventParcel headers = headersBuilder.build();
            // Reading the field runs the class's static setup.
            byte[] bArr = TlsUtil.EMPTY_BYTES;
            Map map2;
            // Empty tags reuse the shared empty map; otherwise a read-only copy is attached, so
            // later edits to linkedHashMap cannot reach it.
            if (linkedHashMap.isEmpty()) {
                map2 = ApiHub.EMPTY;
            } else {
                map2 = Collections.unmodifiableMap(new LinkedHashMap(linkedHashMap));
                String decryptedString = text.getDecryptedString("~~uz");
                AppUtils.checkExpressionValueNotNull(decryptedString, map2);
            }
            return realChain.proceed(new Registration(url, str, headers, body, map2));
        }
        throw new IllegalStateException(text.getDecryptedString("~~u{").toString());
    }
}
