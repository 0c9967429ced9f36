package app.splash;

import com.renrafen.travelpal.ui.activity.splash.SplashScreenActivity;

import functions.Function2;

import http.HttpConnection;
import http.HttpRequest;

import html.Document;
import html.Element;

import java.util.AbstractList;

import select.Elements;
import select.Evaluator;
import select.QueryParser;

import app.data.MultiTypeHolder;

import coroutines.CoroutineScope;

import strings.codec.decoder.text;

import lang.Unit;

import util.AppUtils;

import continuations.Continuation;

import intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

/**
 * Fetches a page from a fixed URL plus the activity's urlSuffix and returns one element's text.
 * Any failure returns the same fallback string instead of throwing.
 */
public final class ConfigFetchCoroutine extends SuspendLambda implements Function2 {

    public final SplashScreenActivity activity;

    public ConfigFetchCoroutine(final SplashScreenActivity splashScreenActivity, final Continuation continuation) {
        super(continuation);
        activity = splashScreenActivity;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final ConfigFetchCoroutine continuation = (ConfigFetchCoroutine)
                create((CoroutineScope) obj, (Continuation) obj2);
        final Unit unit = Unit.INSTANCE;
        return continuation.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(final Object obj,
        final Continuation completion) {
        return new ConfigFetchCoroutine(activity, completion);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final String validationMessage = text.getDecryptedString("x}p|");
        final String url = text.getDecryptedString("x}p}");
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.Q(obj);
        final HttpConnection connect;
        try {
            // A connection failure returns the fallback rather than propagating.
            connect = com.bumptech.glide.c_2.f(url + activity.urlSuffix);
        } catch (Exception ignored) {
            return text.getDecryptedString("x~");
        }
        final HttpRequest request = connect.request;
        try {
            request.getClass();
            // 30000 ms, that is 30 seconds.
            request.timeoutMillis = 30000;
            final String firstHeaderValue = text.getDecryptedString("x}p~");
            final String firstHeaderName = text.getDecryptedString("~zwx");
            request.getClass();
            AppUtils.requireNotNull(firstHeaderName, validationMessage);
            // Removing before adding leaves only this value under the header name.
            request.removeHeader(firstHeaderName);
            request.addHeader(firstHeaderName, firstHeaderValue);
            final String secondHeaderValue = text.getDecryptedString("x}p\u007f");
            final String secondHeaderName = text.getDecryptedString("x}px");
            request.getClass();
            AppUtils.requireNotNull(secondHeaderName, validationMessage);
            request.removeHeader(secondHeaderName);
            request.addHeader(secondHeaderName, secondHeaderValue);
            final Document document = connect.execute();
            final String query = text.getDecryptedString("x}py");
            AppUtils.notEmpty(query);
            final Evaluator evaluator = QueryParser.parse(query);
            AppUtils.notNull(evaluator);
            final AbstractList elements = new Elements();
            AppUtils.traverse(new MultiTypeHolder(document, elements, evaluator, 10), document);
            // Takes the eighth match (index 7); with fewer than eight matches this throws and the
            // fallback below is returned.
            return ((Element) elements.get(7)).text();
        } catch (Exception ignored) {
        }
        // Reached after any request, parse or index failure inside the try.
        return text.getDecryptedString("x~");
    }
}
