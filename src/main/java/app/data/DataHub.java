/*
 * Holds three untyped slots (_feedControllers, _weighted, _secondary) whose contents depend on
 * which constructor filled them, and each method casts them back to the types one particular
 * constructor stored. The roles cover several areas: building a query string and sending an HTTPS
 * request, reading a bitmap, image type and orientation from one rewindable stream, running Room
 * inserts, deletes and a LiveData query, looking up or creating ViewModels in a store, launching
 * an activity-result contract, measuring and laying out constraint widgets, and wrapping retrofit
 * calls with an executor. A method therefore works only on an instance built by its matching
 * constructor; on any other instance its casts or null slots make it fail.
 */
package app.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renrafen.travelpal.LogStub;
import com.renrafen.travelpal.data.db.AppDatabase;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.Preconditions;
import com.google.firebase.crashlytics.internal.DevelopmentPlatformProvider;
import com.google.gson.internal.ObjectConstructor;

import bitmap.ImageReader;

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

import kotlin.jvm.internal.Intrinsics;

import app.apiclient.e0_2;

import background.QueryCallable;

import protect.strings.codec.StringCipher;

import retrofit2.Call;
import retrofit2.CallAdapter;

import y4.j_2;

/**
 * Holder with three general slots; each constructor fills them for one role and the
 * matching methods read them back in that layout.
 */
public final class DataHub implements ImageReader, ObjectConstructor, CallAdapter {
    /**
     * The three slots are typed Object so every role can share them; the constructor that ran
     * decides what each one holds.
     */
    public Object _feedControllers;
    public Object _weighted;
    public Object _secondary;

    /**
     * All three slots start null; setKey fills the first one, and build() checks it and the
     * listener slot before building.
     */
    public DataHub() {
    }

    /**
     * Appends every entry of params as key, separator, value in the map's iteration order, using
     * one fixed text in place of a null value. An empty map throws NoSuchElementException from the
     * first next(), so params must hold at least one entry.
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
        sb.append(firstPairWithSeparator.append(value != null ? (String) entry.getValue() : nullValue).toString());
        String pairSeparator;
        // pairSeparator is assigned before the exit test so it still holds its text after the
        // loop, where the branch for a base URL that already has a query uses it.
        while (true) {
            boolean hasNext = it.hasNext();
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
        // If baseUrl already contains the query separator, the pairs are joined on with the pair
        // separator instead of opening a second query. The pair separator is left out when baseUrl
        // already ends with it, so it is never doubled; otherwise the query separator sits between
        // baseUrl and the pairs.
        String querySeparator = StringCipher.getDecryptedString("yzw");
        if (baseUrl.contains(querySeparator)) {
            return android.support.v4.media.b_2.l(baseUrl,
                    !baseUrl.endsWith(pairSeparator) ? pairSeparator.concat(query) : query);
        }
        return baseUrl + querySeparator + query;
    }

    @Override
    public final Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        // Rewinding before each decode lets decodeBitmap, getImageType and getImageOrientation each
        // read the same stream from its start.
        InputStream stream = ((InputStreamRewinder) this._feedControllers).rewindAndGet();
        return BitmapFactory.decodeStream(stream, null, options);
    }

    /**
     * Returns the Type stored by the CallAdapter constructor in _feedControllers.
     */
    @Override
    public final Type responseType() {
        return (Type) this._feedControllers;
    }

    /**
     * Builds missing from one text when the key is absent and another when it is present, then
     * adds a further text when the listener is absent. Only when missing ends up empty is the
     * object built, from the key, the byte array in _secondary (not checked) and the listener;
     * otherwise an IllegalStateException carries missing.
     */
    public final j_2 build() {
        String missing;
        if (((String) this._feedControllers) == null) {
            missing = StringCipher.getDecryptedString("y~wx");
        } else {
            missing = StringCipher.getDecryptedString("x~");
        }
        if ((connection.ConnectionFailedListener) this._weighted == null) {
            missing = missing.concat(StringCipher.getDecryptedString("y~wy"));
        }
        if (missing.isEmpty()) {
            return new j_2((String) this._feedControllers, (byte[]) this._secondary, (connection.ConnectionFailedListener) this._weighted);
        }
        throw new IllegalStateException(StringCipher.getDecryptedString("}\u007fw") + missing);
    }

    @Override
    public final Object adapt(Call call) {
        // Without an executor the call is returned unwrapped; with one it is wrapped in m_2
        // together with that executor.
        Executor executor = (Executor) this._secondary;
        return executor == null ? call : new lb.m_2(executor, call);
    }

    @Override
    public final ImageHeaderParser.ImageType getImageType() throws IOException {
        // Uses the parser list and array pool from the stream constructor, and rewinds the stream
        // so an earlier read doesn't shift where parsing starts.
        List list = (List) this._weighted;
        InputStream stream = ((InputStreamRewinder) this._feedControllers).rewindAndGet();
        return ImageHeaderParserUtils.getType(list, stream, (ArrayPool) this._secondary);
    }

    @Override
    public final void stopGrowingBuffers() {
        // The rewinder's buffered stream sets its mark limit to its buffer's length, under the
        // stream's own monitor, so it doesn't interleave with other code synchronized on it.
        ((InputStreamRewinder) this._feedControllers).fixMarkLimits();
    }

    @Override
    public final Object construct() {
        android.support.v4.media.b_2.u(this._feedControllers);
        throw null;
    }

    @Override
    public final int getImageOrientation() throws IOException {
        // Works the same way as getImageType but asks the parsers for the orientation.
        List list = (List) this._weighted;
        InputStream stream = ((InputStreamRewinder) this._feedControllers).rewindAndGet();
        return ImageHeaderParserUtils.getOrientation(list, stream, (ArrayPool) this._secondary);
    }

    /**
     * Runs the delete statement from EntityDeleteQuery (kind 0, created by the AppDatabase
     * constructor) inside one transaction on the database in _feedControllers.
     */
    public final void deleteAll() {
        ((AppDatabase) this._feedControllers).assertNotSuspendingTransaction();
        // The statement is acquired before beginTransaction(). It is handed back through release()
        // on both the success and the failure path.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) this._weighted).acquire();
        ((AppDatabase) this._feedControllers).beginTransaction();
        try {
            // setTransactionSuccessful() runs only after the update completes. endTransaction()
            // runs on both paths, and the original throwable is rethrown.
            statement.executeUpdateDelete();
            ((AppDatabase) this._feedControllers).setTransactionSuccessful();
            ((AppDatabase) this._feedControllers).endTransaction();
            ((SharedSQLiteStatement) this._weighted).release(statement);
        } catch (Throwable throwable) {
            ((AppDatabase) this._feedControllers).endTransaction();
            ((SharedSQLiteStatement) this._weighted).release(statement);
            throw throwable;
        }
    }

    /**
     * Sends one HTTPS request to the URL built from _feedControllers and the params in _secondary,
     * adds every header in _weighted, and returns the whole body with the response code. The URL
     * is logged only when the tag is loggable at level 2 (VERBOSE).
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
            if (Log.isLoggable(tag, 2)) {
                LogStub.getReturnInt(tag, message, null);
            }
            connection = (HttpsURLConnection) new URL(url).openConnection();
            // Both timeouts are 10000 ms, so a connect or a read that stalls fails after ten
            // seconds with a SocketTimeoutException.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod(StringCipher.getDecryptedString("\u007f|rx"));
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) this._weighted).entrySet()) {
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            connection.connect();
            responseCode = connection.getResponseCode();
            // HttpURLConnection throws from getInputStream for error statuses such as 404. That
            // exception goes through the catch block and is rethrown, so no result object is
            // returned for those codes.
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                Reader reader = new BufferedReader(new InputStreamReader(inputStream,
                        StringCipher.getDecryptedString("x{q")));
                // The body is read in chunks of up to 8192 chars until read returns -1; for
                // example, 20000 chars may arrive as 8192, 8192 and 3616.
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
            // On failure the stream and connection are released before the throwable is rethrown;
            // either one may still be null if the failure came early.
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
            throw throwable;
        }
        // Reaching this point means the try block finished, so the connection was opened and
        // disconnect() can't hit null.
        if (inputStream != null) {
            inputStream.close();
        }
        connection.disconnect();
        return new q8.a_2(body, responseCode, 0);
    }

    /**
     * The store key is a fixed prefix plus the canonical class name, so repeated calls for one
     * class share one instance. Local and anonymous classes have no canonical name and are
     * rejected.
     */
    public final ViewModel getViewModel(Class cls) {
        Intrinsics.checkNotNullParameter(cls, StringCipher.getDecryptedString("}y{"));
        String canonicalName = cls.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException(StringCipher.getDecryptedString("}zz}"));
        }
        return obtainViewModel(cls, StringCipher.getDecryptedString("y~w{").concat(canonicalName));
    }

    /**
     * Wraps the bytes in an h_2 key and looks them up in the concurrent map from the
     * DataHub(Class) constructor. An unknown key yields the immutable empty list, so callers must
     * not add to that result.
     */
    public final List findByHash(byte[] bytes) {
        v7.h_2 hashKey = new v7.h_2(bytes);
        List emptyList = Collections.emptyList();
        List list = (List) ((ConcurrentMap) this._feedControllers).get(hashKey);
        return list == null ? emptyList : list;
    }

    /**
     * The stored drivers, as screens observe them: the list is read again (QueryCallable kind 1)
     * each time the table changes.
     */
    public final LiveData getDriverList() {
        String table = StringCipher.getDecryptedString("~xtu");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `" + table + "`", 0);
        // createLiveData observes only this table, and false means the query callable runs outside
        // a transaction.
        return ((AppDatabase) this._feedControllers).getInvalidationTracker().createLiveData(new String[]{table}, false, new QueryCallable(this, 1, query));
    }

    /**
     * Same ordering as deleteAll: setTransactionSuccessful() only on success, endTransaction() on
     * both paths.
     */
    public final void insertAll(List list) {
        ((AppDatabase) this._feedControllers).assertNotSuspendingTransaction();
        ((AppDatabase) this._feedControllers).beginTransaction();
        // The insert adapter is the kind-0 EntityBinder, which binds each element of list into its
        // statement.
        try {
            ((EntityInsertionAdapter) this._secondary).insert(list);
            ((AppDatabase) this._feedControllers).setTransactionSuccessful();
            ((AppDatabase) this._feedControllers).endTransaction();
        } catch (Throwable throwable) {
            ((AppDatabase) this._feedControllers).endTransaction();
            throw throwable;
        }
    }

    public final void launch(Object obj) {
        // Looks up this key in the registry's c map; a null result skips the launch and throws
        // IllegalStateException naming the contract and the input.
        Integer num = (Integer) ((androidx.activity.result.d_2) this._weighted).c.get((String) this._feedControllers);
        if (num != null) {
            ((androidx.activity.result.d_2) this._weighted).e.add((String) this._feedControllers);
            try {
                ((androidx.activity.result.d_2) this._weighted).b(num, (ActivityResultContract) this._secondary, obj);
                return;
            } catch (Exception e) {
                ((androidx.activity.result.d_2) this._weighted).e.remove((String) this._feedControllers);
                throw e;
            }
        }
        throw new IllegalStateException(new StringBuilder(StringCipher.getDecryptedString("y~t|"))
                .append((ActivityResultContract) this._secondary).append(StringCipher.getDecryptedString("y~t}")).append(obj)
                .append(StringCipher.getDecryptedString("y~t~")).toString());
    }

    /**
     * Copies the widget's behaviours and size into the shared Measure and lets the measurer fill
     * in the measured values. It then writes the measured width, height and baseline back onto the
     * widget.
     */
    public final boolean measure(int mode, ConstraintWidget widget, BasicMeasure.Measurer measurer) {
        // A single Measure instance in _secondary is reused for every call, so a call overwrites
        // the previous call's values.
        BasicMeasure.Measure measurement = (BasicMeasure.Measure) this._secondary;
        ConstraintWidget.DimensionBehaviour[] behaviours = widget.mListDimensionBehaviors;
        measurement.horizontalBehavior = behaviours[0];
        measurement.verticalBehavior = behaviours[1];
        measurement.horizontalDimension = widget.getWidth();
        ((BasicMeasure.Measure) this._secondary).verticalDimension = widget.getHeight();
        BasicMeasure.Measure current = (BasicMeasure.Measure) this._secondary;
        current.measuredNeedsSolverPass = false;
        current.measureStrategy = mode;
        ConstraintWidget.DimensionBehaviour flexible = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean firstFlexible = current.horizontalBehavior == flexible;
        boolean secondFlexible = current.verticalBehavior == flexible;
        // A flexible dimension is only replaced when the dimension ratio is above zero and that
        // dimension's resolved match-constraint default is 4.
        boolean firstAdjust = firstFlexible && widget.mDimensionRatio > 0.0f;
        boolean secondAdjust = secondFlexible && widget.mDimensionRatio > 0.0f;
        ConstraintWidget.DimensionBehaviour replacement = ConstraintWidget.DimensionBehaviour.FIXED;
        int[] modes = widget.mResolvedMatchConstraintDefault;
        // Example: with a horizontal MATCH_CONSTRAINT, ratio 1.5 and modes[0] equal to 4, the
        // measurer sees FIXED horizontally. With ratio 0, or with modes[0] equal to 0, it keeps
        // MATCH_CONSTRAINT.
        if (firstAdjust && modes[0] == 4) {
            current.horizontalBehavior = replacement;
        }
        if (secondAdjust && modes[1] == 4) {
            current.verticalBehavior = replacement;
        }
        measurer.measure(widget, current);
        widget.setWidth(((BasicMeasure.Measure) this._secondary).measuredWidth);
        widget.setHeight(((BasicMeasure.Measure) this._secondary).measuredHeight);
        BasicMeasure.Measure result = (BasicMeasure.Measure) this._secondary;
        widget.setHasBaseline(result.measuredHasBaseline);
        widget.setBaselineDistance(result.measuredBaseline);
        // The strategy is reset after measuring. The return value is the solver-pass flag as set
        // by the measurer, having been cleared to false beforehand.
        result.measureStrategy = 0;
        return result.measuredNeedsSolverPass;
    }

    /**
     * A null key throws NullPointerException with a fixed message; any other key goes into the
     * slot that build() reads.
     */
    public final void setKey(String key) {
        if (key != null) {
            this._feedControllers = key;
            return;
        }
        throw new NullPointerException(StringCipher.getDecryptedString("y~t\u007f"));
    }

    public final void layoutWidget(ConstraintWidgetContainer container, int w0, int width, int height) {
        int savedD0 = container.getMinWidth();
        int savedE0 = container.getMinHeight();
        // The minimum sizes are zeroed while the width and height are set, then restored. A
        // negative saved value comes back as 0, so a saved -5 becomes 0 while a saved 12 stays 12.
        container.setMinWidth(0);
        container.setMinHeight(0);
        container.setWidth(width);
        container.setHeight(height);
        container.setMinWidth(savedD0);
        container.setMinHeight(savedE0);
        ((ConstraintWidgetContainer) this._weighted).setPass(w0);
        ((ConstraintWidgetContainer) this._weighted).layout();
    }

    /**
     * Refills the list in _feedControllers with the direct children that use MATCH_CONSTRAINT in
     * at least one dimension. For example, a child with [FIXED, MATCH_CONSTRAINT] is kept and a
     * child with [FIXED, WRAP_CONTENT] is not.
     */
    public final void collectWidgets(ConstraintWidgetContainer container) {
        ((ArrayList) this._feedControllers).clear();
        int size = container.mChildren.size();
        for (int index = 0; index < size; index++) {
            ConstraintWidget widget = (ConstraintWidget) container.mChildren.get(index);
            ConstraintWidget.DimensionBehaviour[] behaviours = widget.mListDimensionBehaviors;
            ConstraintWidget.DimensionBehaviour first = behaviours[0];
            ConstraintWidget.DimensionBehaviour flexible = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
            if (first == flexible || behaviours[1] == flexible) {
                ((ArrayList) this._feedControllers).add(widget);
            }
        }
        // After the list is rebuilt, the container's dependency graph is marked for rebuilding.
        container.invalidateGraph();
    }

    public DataHub(ViewModelStore store, ViewModelProvider.Factory factory) {
        // Delegates with the default extras CreationExtras.Empty.
        this(store, factory, 0);
        Intrinsics.checkNotNullParameter(store, StringCipher.getDecryptedString("y~vy"));
    }

    public DataHub(Object request, Object listener) {
        // Request and listener go into the outer slots, and _weighted starts at e0_2.p.
        e0_2 initial = e0_2.p;
        this._feedControllers = request;
        this._secondary = listener;
        this._weighted = initial;
    }

    /**
     * The int is not read; it only sets this constructor apart from the two-argument one so it can
     * pass CreationExtras.Empty.
     */
    public DataHub(ViewModelStore store, ViewModelProvider.Factory factory, int unused) {
        this(store, factory, CreationExtras.Empty.INSTANCE);
    }

    public DataHub(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        // Extras come from the owner only when it is a HasDefaultViewModelProviderFactory; any
        // other owner gets CreationExtras.Empty.
        this(owner.getViewModelStore(), factory, owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
        Intrinsics.checkNotNullParameter(owner, StringCipher.getDecryptedString("}zz|"));
    }

    /**
     * Room role: _secondary is the kind-0 EntityBinder used by insertAll, and _weighted is the
     * kind-0 EntityDeleteQuery used by deleteAll, both bound to the same database.
     */
    public DataHub(AppDatabase appDatabase) {
        this._feedControllers = appDatabase;
        this._secondary = new EntityBinder(this, appDatabase, 0);
        this._weighted = new EntityDeleteQuery(this, appDatabase, 0);
    }

    /**
     * HTTP role for fetchUrl: the base URL, the query params, and a header map that starts empty.
     */
    public DataHub(String url, HashMap params) {
        this._feedControllers = url;
        this._secondary = params;
        this._weighted = new HashMap();
    }

    /**
     * ViewModel role: the store, factory and extras used by obtainViewModel and getViewModel.
     */
    public DataHub(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(store, StringCipher.getDecryptedString("y~vy"));
        Intrinsics.checkNotNullParameter(extras, StringCipher.getDecryptedString("y~vz"));
        this._feedControllers = store;
        this._secondary = factory;
        this._weighted = extras;
    }

    /**
     * Layout role: an empty list for collectWidgets, one Measure reused by every measure call, and
     * the container that layoutWidget lays out.
     */
    public DataHub(ConstraintWidgetContainer container) {
        this._feedControllers = new ArrayList();
        this._secondary = new BasicMeasure.Measure();
        this._weighted = container;
    }

    /**
     * Chooses a source in a fixed order. A nonzero resource id sets _feedControllers to one fixed
     * text and _secondary to that resource string. Otherwise, a non-empty listing of the asset
     * directory sets a different fixed text and a null _secondary. If neither is found, both slots
     * are null.
     */
    public DataHub(DevelopmentPlatformProvider developmentPlatformProvider) {
        this._weighted = developmentPlatformProvider;
        Context context = developmentPlatformProvider.a;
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
        this._feedControllers = null;
        this._secondary = null;
    }

    /**
     * Returns the instance already stored under key when it is of class cls, and tells an
     * OnRequeryFactory about the reuse. Otherwise it creates a new instance with extras that carry
     * the key and stores it under that key, replacing an instance of another class.
     */
    public final ViewModel obtainViewModel(Class cls, String key) {
        ViewModelProvider.OnRequeryFactory callback;
        Intrinsics.checkNotNullParameter(key, StringCipher.getDecryptedString("{|z"));
        Intrinsics.checkNotNullParameter(cls, StringCipher.getDecryptedString("}y{"));
        ViewModelStore store = (ViewModelStore) this._feedControllers;
        store.getClass();
        ViewModel viewModel = store.get(key);
        if (cls.isInstance(viewModel)) {
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) this._secondary;
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                callback = (ViewModelProvider.OnRequeryFactory) factory;
            } else {
                callback = null;
            }
            if (callback != null) {
                Intrinsics.checkNotNull(viewModel);
                callback.onRequery(viewModel);
            }
            Intrinsics.checkNotNull(viewModel, StringCipher.getDecryptedString("y~wt"));
            return viewModel;
        }
        // The extras are copied before the key is added, so the CreationExtras held in _weighted
        // are not changed.
        MutableCreationExtras extras = new MutableCreationExtras((CreationExtras) this._weighted);
        extras.set(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY, key);
        try {
            viewModel = ((ViewModelProvider.Factory) this._secondary).create(cls, extras);
        } catch (AbstractMethodError unused) {
            viewModel = ((ViewModelProvider.Factory) this._secondary).create(cls);
        }
        ViewModelStore targetStore = (ViewModelStore) this._feedControllers;
        targetStore.getClass();
        Intrinsics.checkNotNullParameter(viewModel, StringCipher.getDecryptedString("y~wu"));
        // A replaced instance is cleared by the store once it is out of it.
        targetStore.put(key, viewModel);
        return viewModel;
    }

    /**
     * Class role: an empty concurrent map for findByHash, with the class kept in _weighted.
     */
    public DataHub(Class cls) {
        this._feedControllers = new ConcurrentHashMap();
        this._weighted = cls;
    }

    /**
     * Retrofit role: the response type for responseType and the optional executor for adapt.
     */
    public DataHub(CallAdapter.Factory adapterFactory, Type type, Executor executor) {
        this._weighted = adapterFactory;
        this._feedControllers = type;
        this._secondary = executor;
    }

    /**
     * Image role: a null pool or list fails the checks before the stream is wrapped. The rewinder
     * and the parser calls share the same pool.
     */
    public DataHub(ArrayPool pool, InputStream source, List list) {
        Preconditions.checkNotNull(pool);
        this._secondary = pool;
        Preconditions.checkNotNull(list);
        this._weighted = list;
        this._feedControllers = new InputStreamRewinder(source, pool);
    }

    /**
     * Activity-result role for launch: the registry, the key it is looked up by, and the contract.
     */
    public DataHub(androidx.activity.result.d_2 registry, String key, ActivityResultContract contract) {
        this._weighted = registry;
        this._feedControllers = key;
        this._secondary = contract;
    }
}
