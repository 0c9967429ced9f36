package app.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.v0_2;
import androidx.lifecycle.x0_2;
import androidx.lifecycle.z0_2;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renrafen.travelpal.LogStub;
import com.renrafen.travelpal.data.db.AppDatabase;
import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.data.m_2;
import com.google.firebase.crashlytics.internal.DevelopmentPlatformProvider;
import com.google.gson.internal.l_2;

import f4.v_2;
import f4.x_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;

import javax.net.ssl.HttpsURLConnection;

import lb.y_2;

import app.apiclient.e0_2;
import app.apiclient.f0_2;

import protect.strings.codec.StringCipher;

import s.g_2;

import t9.u_2;

import y4.j_2;

import z3.h_2;

/**
 * Holder with three general slots; each constructor fills them for one role and the
 * matching methods read them back in that layout.
 */
public final class DataHub implements v_2, l_2, lb.e_2 {
    /**
     * What each slot holds depends on the constructor used; every method below only works on an
     * instance built by its matching constructor.
     */
    public Object _feedControllers;
    public Object _weighted;
    public Object _secondary;

    public DataHub() {
    }

    /**
     * params must hold at least one entry, because the first next() is unconditional and throws
     * NoSuchElementException on an empty map. Keys and non-null values must be Strings.
     */
    public static String buildQueryString(String baseUrl, Map params) {
        StringBuilder sb = new StringBuilder();
        Iterator it = params.entrySet().iterator();
        Map.Entry entry = (Map.Entry) it.next();
        StringBuilder firstPair = new StringBuilder().append((String) entry.getKey());
        String keyValueSeparator = StringCipher.getDecryptedString("xyvy");
        StringBuilder firstPairWithSeparator = firstPair.append(keyValueSeparator);
        Object value = entry.getValue();
        String nullValue = StringCipher.getDecryptedString("x~");
        // A null value is written as the nullValue text rather than skipped, so every key always
        // appears in the query.
        sb.append(firstPairWithSeparator.append(value != null ? (String) entry.getValue() : nullValue).toString());
        String pairSeparator;
        while (true) {
            boolean hasNext = it.hasNext();
            // Assigned before the exit check so it is also set when there is only one entry, since
            // the URL join below still needs it.
            pairSeparator = StringCipher.getDecryptedString("y~w\u007f");
            if (!hasNext) {
                break;
            }
            Map.Entry nextEntry = (Map.Entry) it.next();
            sb.append(new StringBuilder(pairSeparator).append((String) nextEntry.getKey()).append(keyValueSeparator)
                    .append(nextEntry.getValue() != null ? (String) nextEntry.getValue() : nullValue).toString());
        }
        String query = sb.toString();
        if (query.isEmpty()) {
            return baseUrl;
        }
        String querySeparator = StringCipher.getDecryptedString("yzw");
        // A base URL that already carries a query gets the new pairs joined with pairSeparator,
        // unless it already ends with one, so no separator is doubled.
        if (baseUrl.contains(querySeparator)) {
            return android.support.v4.media.b_2.l(baseUrl,
                    !baseUrl.endsWith(pairSeparator) ? pairSeparator.concat(query) : query);
        }
        return baseUrl + querySeparator + query;
    }

    @Override
    public final Bitmap a(BitmapFactory.Options options) {
        // Rewinding before each decode lets a, e and i each read the same stream from its start.
        x_2 stream = (x_2) ((m_2) this._feedControllers).b;
        stream.reset();
        return BitmapFactory.decodeStream(stream, null, options);
    }

    @Override
    public final Type b() {
        return (Type) this._feedControllers;
    }

    public final j_2 build() {
        // Only _feedControllers and _weighted are checked; the byte array in _secondary is passed
        // on even when null.
        String missing;
        if (((String) this._feedControllers) == null) {
            missing = StringCipher.getDecryptedString("y~wx");
        } else {
            missing = StringCipher.getDecryptedString("x~");
        }
        if ((v4.c_2) this._weighted == null) {
            missing = missing.concat(StringCipher.getDecryptedString("y~wy"));
        }
        if (missing.isEmpty()) {
            return new j_2((String) this._feedControllers, (byte[]) this._secondary, (v4.c_2) this._weighted);
        }
        // The message lists every field found absent, not just the first.
        throw new IllegalStateException(StringCipher.getDecryptedString("}\u007fw") + missing);
    }

    @Override
    public final Object d(y_2 call) {
        // Without an executor the call is returned unchanged; otherwise it is wrapped together
        // with the executor.
        Executor executor = (Executor) this._secondary;
        return executor == null ? call : new lb.m_2(executor, call);
    }

    @Override
    public final ImageHeaderParser$ImageType e() throws IOException {
        List list = (List) this._weighted;
        x_2 stream = (x_2) ((m_2) this._feedControllers).b;
        stream.reset();
        return com.bumptech.glide.c_2.x((h_2) this._secondary, stream, list);
    }

    @Override
    public final void g() {
        x_2 stream = (x_2) ((m_2) this._feedControllers).b;
        // Written under the stream's own monitor, so it doesn't interleave with other code
        // synchronized on the same stream.
        synchronized (stream) {
            stream.r = stream.p.length;
        }
    }

    @Override
    public final Object h() {
        android.support.v4.media.b_2.u(this._feedControllers);
        // Never returns normally: if the call above returns, throw null raises a
        // NullPointerException.
        throw null;
    }

    @Override
    public final int i() throws IOException {
        List list = (List) this._weighted;
        x_2 stream = (x_2) ((m_2) this._feedControllers).b;
        stream.reset();
        return com.bumptech.glide.c_2.t((h_2) this._secondary, stream, list);
    }

    public final void clearTable() {
        ((AppDatabase) this._feedControllers).b();
        // The statement is acquired before c(). It is handed back through y() on both the success
        // and the failure path.
        SupportSQLiteStatement statement = ((i.e_2) this._weighted).c();
        ((AppDatabase) this._feedControllers).c();
        try {
            // q() runs only after the update completes. n() runs on both paths, and the original
            // throwable is rethrown.
            statement.executeUpdateDelete();
            ((AppDatabase) this._feedControllers).q();
            ((AppDatabase) this._feedControllers).n();
            ((i.e_2) this._weighted).y(statement);
        } catch (Throwable throwable) {
            ((AppDatabase) this._feedControllers).n();
            ((i.e_2) this._weighted).y(statement);
            throw throwable;
        }
    }

    /**
     * Fails with IOException rather than returning a result when the server answers with an error
     * status, because getInputStream throws for those codes.
     */
    public final q8.a_2 fetchUrl() throws IOException {
        String tag = StringCipher.getDecryptedString("}zvu");
        String logPrefix = StringCipher.getDecryptedString("y~wz");
        String body = null;
        InputStream inputStream = null;
        HttpsURLConnection connection = null;
        int responseCode;
        try {
            String url = buildQueryString((String) this._feedControllers, (Map) this._secondary);
            String message = new StringBuilder(logPrefix).append(url).toString();
            // Level 2 is Log.VERBOSE, so the full URL is logged only when verbose logging is
            // enabled for the tag.
            if (Log.isLoggable(tag, 2)) {
                LogStub.getReturnInt(tag, message, null);
            }
            connection = (HttpsURLConnection) new URL(url).openConnection();
            // Read and connect each time out after 10 s.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod(StringCipher.getDecryptedString("\u007f|rx"));
            // Headers come from the map in _weighted; the two-argument constructor starts it
            // empty.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) this._weighted).entrySet()) {
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            connection.connect();
            responseCode = connection.getResponseCode();
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                Reader reader = new BufferedReader(new InputStreamReader(inputStream,
                        StringCipher.getDecryptedString("x{q")));
                // Reads in 8192-char chunks until -1. body stays null only when there is no input
                // stream.
                char[] buffer = new char[8192];
                StringBuilder sb = new StringBuilder();
                while (true) {
                    int read = reader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    sb.append(buffer, 0, read);
                }
                body = sb.toString();
            }
        } catch (Throwable throwable) {
            // Both resources are released before the throwable is rethrown, so a failed request
            // never leaves the connection open.
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
            throw throwable;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        // connection is non-null here, since any failure before this point has already thrown.
        connection.disconnect();
        return new q8.a_2(body, responseCode, 0);
    }

    public final v0_2 getViewModel(Class cls) {
        u_2.p(StringCipher.getDecryptedString("}y{"), cls);
        String canonicalName = cls.getCanonicalName();
        // Local and anonymous classes have no canonical name, so they can't be given a key and are
        // rejected.
        if (canonicalName == null) {
            throw new IllegalArgumentException(StringCipher.getDecryptedString("}zz}"));
        }
        // The key is a fixed prefix plus the canonical name, so each class maps to one instance
        // per store.
        return obtainViewModel(cls, StringCipher.getDecryptedString("y~w{").concat(canonicalName));
    }

    public final List findByHash(byte[] bytes) {
        v7.h_2 hashKey = new v7.h_2(bytes);
        List emptyList = Collections.emptyList();
        // Lookups never return null; a hash with no entry yields the shared empty list.
        List list = (List) ((ConcurrentMap) this._feedControllers).get(hashKey);
        return list == null ? emptyList : list;
    }

    /**
     * Same ordering as clearTable: q() only on success, n() on both paths.
     */
    public final void insertList(List list) {
        ((AppDatabase) this._feedControllers).b();
        ((AppDatabase) this._feedControllers).c();
        try {
            ((o1.d_2) this._secondary).G(list);
            ((AppDatabase) this._feedControllers).q();
            ((AppDatabase) this._feedControllers).n();
        } catch (Throwable throwable) {
            ((AppDatabase) this._feedControllers).n();
            throw throwable;
        }
    }

    public final void launch(Object obj) {
        // The key must already be registered in c, or the launch fails with IllegalStateException.
        Integer num = (Integer) ((androidx.activity.result.d_2) this._weighted).c.get((String) this._feedControllers);
        if (num != null) {
            ((androidx.activity.result.d_2) this._weighted).e.add((String) this._feedControllers);
            try {
                ((androidx.activity.result.d_2) this._weighted).b(num, (ya.d_2) this._secondary, obj);
                return;
            } catch (Exception e) {
                ((androidx.activity.result.d_2) this._weighted).e.remove((String) this._feedControllers);
                throw e;
            }
        }
        throw new IllegalStateException(new StringBuilder(StringCipher.getDecryptedString("y~t|"))
                .append((ya.d_2) this._secondary).append(StringCipher.getDecryptedString("y~t}")).append(obj)
                .append(StringCipher.getDecryptedString("y~t~")).toString());
    }

    public final boolean measure(int mode, s.f_2 widget, t.m_2 measurer) {
        // A single t.b_2 instance in _secondary is reused for every call, so a call overwrites the
        // previous call's values.
        t.b_2 measurement = (t.b_2) this._secondary;
        s.e_2[] behaviours = widget.U;
        measurement.a = behaviours[0];
        measurement.b = behaviours[1];
        measurement.c = widget.r();
        ((t.b_2) this._secondary).d = widget.l();
        t.b_2 current = (t.b_2) this._secondary;
        current.i = false;
        current.j = mode;
        s.e_2 flexible = s.e_2.r;
        boolean firstFlexible = current.a == flexible;
        boolean secondFlexible = current.b == flexible;
        // A flexible dimension is only replaced when Y is above zero and that dimension's mode in
        // t is 4.
        boolean firstAdjust = firstFlexible && widget.Y > 0.0f;
        boolean secondAdjust = secondFlexible && widget.Y > 0.0f;
        s.e_2 replacement = s.e_2.p;
        int[] modes = widget.t;
        if (firstAdjust && modes[0] == 4) {
            current.a = replacement;
        }
        if (secondAdjust && modes[1] == 4) {
            current.b = replacement;
        }
        measurer.b(widget, current);
        widget.O(((t.b_2) this._secondary).e);
        widget.L(((t.b_2) this._secondary).f);
        t.b_2 result = (t.b_2) this._secondary;
        widget.E = result.h;
        widget.E = (widget.c0 = result.g) > 0;
        // j is reset after measuring. The return value is i as set by the measurer, having been
        // cleared to false beforehand.
        result.j = 0;
        return result.i;
    }

    public final void setKey(String key) {
        if (key != null) {
            this._feedControllers = key;
            return;
        }
        // A null key is rejected here, so _feedControllers never holds null through this setter.
        throw new NullPointerException(StringCipher.getDecryptedString("y~t\u007f"));
    }

    public final void layoutWidget(g_2 container, int w0, int width, int height) {
        int savedD0 = container.d0;
        int savedE0 = container.e0;
        // d0 and e0 are zeroed while O and L run, then restored. A negative saved value comes back
        // as 0, so a saved -5 becomes 0 while a saved 12 stays 12.
        container.d0 = 0;
        container.e0 = 0;
        container.O(width);
        container.L(height);
        if (savedD0 < 0) {
            container.d0 = 0;
        } else {
            container.d0 = savedD0;
        }
        if (savedE0 < 0) {
            container.e0 = 0;
        } else {
            container.e0 = savedE0;
        }
        ((g_2) this._weighted).w0 = w0;
        ((g_2) this._weighted).R();
    }

    public final void collectWidgets(g_2 container) {
        ((ArrayList) this._feedControllers).clear();
        int size = container.t0.size();
        for (int index = 0; index < size; index++) {
            s.f_2 widget = (s.f_2) container.t0.get(index);
            s.e_2[] behaviours = widget.U;
            s.e_2 first = behaviours[0];
            s.e_2 flexible = s.e_2.r;
            if (first == flexible || behaviours[1] == flexible) {
                ((ArrayList) this._feedControllers).add(widget);
            }
        }
        container.v0.b = true;
    }

    public DataHub(a1_2 store, x0_2 factory) {
        // Delegates with the default extras g1.a_2.b.
        this(store, factory, 0);
        u_2.p(StringCipher.getDecryptedString("y~vy"), store);
    }

    public DataHub(f0_2 request, n5.d_2 listener) {
        e0_2 initial = e0_2.p;
        this._feedControllers = request;
        this._secondary = listener;
        this._weighted = initial;
    }

    public DataHub(a1_2 store, x0_2 factory, int unused) {
        this(store, factory, g1.a_2.b);
    }

    public DataHub(b1_2 owner, x0_2 factory) {
        // Extras come from the owner only when it is an androidx.lifecycle.j_2; any other owner
        // gets g1.a_2.b.
        this(owner.j(), factory, owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).a() : g1.a_2.b);
        u_2.p(StringCipher.getDecryptedString("}zz|"), owner);
    }

    public DataHub(AppDatabase appDatabase) {
        this._feedControllers = appDatabase;
        // Both helpers use id 0, so inserts bind DriverList rows and clearTable runs query 0.
        this._secondary = new EntityBinder(this, appDatabase, 0);
        this._weighted = new EntityDeleteQuery(this, appDatabase, 0);
    }

    public DataHub(String url, HashMap params) {
        this._feedControllers = url;
        this._secondary = params;
        // The header map starts empty and is read by fetchUrl.
        this._weighted = new HashMap();
    }

    public DataHub(a1_2 store, x0_2 factory, g1.c_2 extras) {
        u_2.p(StringCipher.getDecryptedString("y~vy"), store);
        u_2.p(StringCipher.getDecryptedString("y~vz"), extras);
        this._feedControllers = store;
        this._secondary = factory;
        this._weighted = extras;
    }

    public DataHub(g_2 container) {
        this._feedControllers = new ArrayList();
        this._secondary = new t.b_2();
        this._weighted = container;
    }

    public DataHub(DevelopmentPlatformProvider developmentPlatformProvider) {
        this._weighted = developmentPlatformProvider;
        Context context = developmentPlatformProvider.a;
        // A string resource takes precedence. The asset check runs only when no resource is found.
        int resourceId = m8.e_2.l(context, StringCipher.getDecryptedString("y~v{"), StringCipher.getDecryptedString("\u007fzv\u007f"));
        String tag = StringCipher.getDecryptedString("}zvu");
        if (resourceId != 0) {
            this._feedControllers = StringCipher.getDecryptedString("y~vt");
            this._secondary = context.getResources().getString(resourceId);
            if (Log.isLoggable(tag, 2)) {
                LogStub.getReturnInt(tag, new StringBuilder(StringCipher.getDecryptedString("y~vu")).append((String) this._secondary).toString(), null);
                return;
            }
            return;
        }
        String assetDirectory = StringCipher.getDecryptedString("y~w|");
        boolean found = false;
        try {
            if (context.getAssets() != null) {
                String[] list = context.getAssets().list(assetDirectory);
                if (list != null && list.length > 0) {
                    found = true;
                }
            }
        } catch (IOException unused) {
        }
        if (found) {
            this._feedControllers = StringCipher.getDecryptedString("y~w}");
            this._secondary = null;
            if (Log.isLoggable(tag, 2)) {
                LogStub.getReturnInt(tag, StringCipher.getDecryptedString("y~w~"), null);
                return;
            }
            return;
        }
        // With neither source found, both slots end up null.
        this._feedControllers = null;
        this._secondary = null;
    }

    public final v0_2 obtainViewModel(Class cls, String key) {
        z0_2 callback;
        u_2.p(StringCipher.getDecryptedString("{|z"), key);
        u_2.p(StringCipher.getDecryptedString("}y{"), cls);
        a1_2 store = (a1_2) this._feedControllers;
        store.getClass();
        v0_2 viewModel = (v0_2) store.a.get(key);
        // A stored entry that is not an instance of cls is not reused; a new instance replaces it
        // below.
        if (cls.isInstance(viewModel)) {
            x0_2 factory = (x0_2) this._secondary;
            if (factory instanceof z0_2) {
                callback = (z0_2) factory;
            } else {
                callback = null;
            }
            if (callback != null) {
                u_2.l(viewModel);
                callback.a(viewModel);
            }
            u_2.m(StringCipher.getDecryptedString("y~wt"), viewModel);
            return viewModel;
        }
        g1.f_2 extras = new g1.f_2((g1.c_2) this._weighted);
        // The key is added to the extras so the factory can see which entry it is creating.
        extras.b(o0_2.p, key);
        try {
            viewModel = ((x0_2) this._secondary).k(cls, extras);
        } catch (AbstractMethodError unused) {
            // AbstractMethodError means the factory class doesn't implement the two-argument
            // method, so the one-argument form is used instead.
            viewModel = ((x0_2) this._secondary).b(cls);
        }
        a1_2 targetStore = (a1_2) this._feedControllers;
        targetStore.getClass();
        u_2.p(StringCipher.getDecryptedString("y~wu"), viewModel);
        v0_2 previous = (v0_2) targetStore.a.put(key, viewModel);
        if (previous != null) {
            // A replaced instance has b() called on it once it is out of the store.
            previous.b();
        }
        return viewModel;
    }

    public DataHub(Class cls) {
        // Starts empty, so findByHash returns the empty list until entries are added.
        this._feedControllers = new ConcurrentHashMap();
        this._weighted = cls;
    }

    public DataHub(lb.d_2 adapterFactory, Type type, Executor executor) {
        this._weighted = adapterFactory;
        this._feedControllers = type;
        this._secondary = executor;
    }

    public DataHub(h_2 pool, o4.j_2 source, List list) {
        // Pool and list are checked before use. The source is wrapped together with the pool.
        u_2.n(pool);
        this._secondary = pool;
        u_2.n(list);
        this._weighted = list;
        this._feedControllers = new m_2(source, pool);
    }

    public DataHub(androidx.activity.result.d_2 registry, String key, ya.d_2 contract) {
        this._weighted = registry;
        this._feedControllers = key;
        this._secondary = contract;
    }
}
