package app.splash;

import org.jsoup.select.QueryParser;
import org.jsoup.select.Evaluator;
import org.jsoup.select.Collector;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Document;
import org.jsoup.helper.Validate;
import org.jsoup.Jsoup;
import org.jsoup.Connection;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import com.renrafen.travelpal.ui.activity.splash.SplashScreenActivity;




import java.util.AbstractList;




import strings.codec.decoder.text;






/**
 * Fetches a page from a fixed URL plus the activity's urlSuffix and returns one element's text.
 * Any failure returns the same fallback string instead of throwing.
 */
public final class ConfigFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SplashScreenActivity activity;

    public ConfigFetchCoroutine(final SplashScreenActivity splashScreenActivity, final Continuation continuation) {
        super(2, continuation);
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
        ResultKt.throwOnFailure(obj);
        final Connection connect;
        try {
            // A connection failure returns the fallback rather than propagating.
            connect = Jsoup.connect(url + activity.packageName);
        } catch (Exception ignored) {
            return text.getDecryptedString("x~");
        }
        final Connection.Request request = connect.request();
        try {
            request.getClass();
            // 30000 ms, that is 30 seconds.
            request.timeout(30000);
            final String firstHeaderValue = text.getDecryptedString("x}p~");
            final String firstHeaderName = text.getDecryptedString("~zwx");
            request.getClass();
            Validate.notNull(firstHeaderName, validationMessage);
            // Removing before adding leaves only this value under the header name.
            request.removeHeader(firstHeaderName);
            request.addHeader(firstHeaderName, firstHeaderValue);
            final String secondHeaderValue = text.getDecryptedString("x}p\u007f");
            final String secondHeaderName = text.getDecryptedString("x}px");
            request.getClass();
            Validate.notNull(secondHeaderName, validationMessage);
            request.removeHeader(secondHeaderName);
            request.addHeader(secondHeaderName, secondHeaderValue);
            final Document document = connect.get();
            final String query = text.getDecryptedString("x}py");
            Validate.notEmpty(query);
            final Evaluator evaluator = QueryParser.parse(query);
            Validate.notNull(evaluator);
            final AbstractList elements = Collector.collect(evaluator, document);
            // Takes the eighth match (index 7); with fewer than eight matches this throws and the
            // fallback below is returned.
            return ((Element) elements.get(7)).text();
        } catch (Exception ignored) {
        }
        // Reached after any request, parse or index failure inside the try.
        return text.getDecryptedString("x~");
    }
}
