package com.renrafen.travelpal.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.sync.HelperLock;

import app.data.DataHub;
import app.data.MultiHolder;
import app.data.MultiTypeHolder;
import app.data.RemoteProxy;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.storage.ConfigLoader;
import app.storage.OpenHelperWrapper;
import app.storage.ServiceCache;

import text.StringVault;

import app.util.ApiHub;
import app.util.AppUtils;
import app.util.EventParcel;
import app.util.TripConstants;

/**
 * Base database class. Subclasses supply the open helper, the invalidation tracker, the DAOs and
 * table clearing.
 */
public abstract class AppDatabase {
    public volatile SupportSQLiteDatabase writableDatabase;
    public Executor queryExecutor;
    public List callbacks;
    public boolean allowMainThreadQueries;
    public HelperLock helperLock;
    public final ServiceCache invalidationTracker;
    public final LinkedHashMap autoMigrations;
    public final LinkedHashMap typeConverters;
    public SupportSQLiteOpenHelper openHelper;
    public final ReentrantReadWriteLock closeLock;
    public final ThreadLocal suspendingTransactionId;

    public AppDatabase() {
        // This runs in the superclass constructor, before any subclass field initializers, so an
        // override must not read subclass fields.
        this.invalidationTracker = this.createInvalidationTracker();
        this.typeConverters = new LinkedHashMap();
        this.closeLock = new ReentrantReadWriteLock();
        this.suspendingTransactionId = new ThreadLocal();
        Map map = Collections.synchronizedMap((Map)(new LinkedHashMap()));
        AppUtils.checkNotNullValue(StringVault.getDecryptedString("~xw\u007f"), map);
        this.autoMigrations = new LinkedHashMap();
    }

    public final void assertNotMainThread() {
        // Throws only on the main thread, and only when allowMainThreadQueries is false.
        if (!allowMainThreadQueries && (Looper.getMainLooper().getThread() == Thread.currentThread() ^ true) != true) {
            throw new IllegalStateException(StringVault.getDecryptedString("~xwx").toString());
        }
    }

    public final void assertNotSuspendingTransaction() {
        // Throws when the writable database is not in a transaction but this thread still holds a
        // suspending transaction id.
        if ((getOpenHelper().getWritableDatabase().inTransaction() || suspendingTransactionId.get() != null ^ true) != true) {
            throw new IllegalStateException(StringVault.getDecryptedString("~xwy").toString());
        }
    }

    public final void beginTransaction() {
        assertNotMainThread();
        beginTransactionInternal();
    }

    public abstract void clearAllTables();

    public abstract ServiceCache createInvalidationTracker();

    public abstract SupportSQLiteOpenHelper createOpenHelper(ConfigLoader configuration);

    public abstract DataHub getDao2();

    public abstract MultiHolder getDao1();

    /**
     * Fails if openHelper has not been assigned yet, so it must be set before any query or
     * transaction.
     */
    public final SupportSQLiteOpenHelper getOpenHelper() {
        SupportSQLiteOpenHelper helper = openHelper;
        if (helper != null) {
            return helper;
        } else {
            AppUtils.throwUninitialized(StringVault.getDecryptedString("~xw{"));
            throw null;
        }
    }

    public Set getRequiredAutoMigrationSpecs() {
        return EventParcel.INSTANCE;
    }

    public Map getRequiredTypeConverters() {
        return ApiHub.INSTANCE;
    }

    /**
     * The tracker is prepared before the transaction opens. Under write-ahead logging a
     * non-exclusive transaction is used, so readers keep working while it is open.
     */
    public final void beginTransactionInternal() {
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        invalidationTracker.prepare(database);
        if (database.isWriteAheadLoggingEnabled()) {
            database.beginTransactionNonExclusive();
        } else {
            database.beginTransaction();
        }

    }

    public abstract RemoteProxy getDao3();
    public abstract MultiTypeHolder getDao4();

    public List getAutoMigrations(LinkedHashMap map) {
        AppUtils.checkNotNullParameter(StringVault.getDecryptedString("~xwz"), map);
        return TripConstants.INSTANCE;
    }

    /**
     * Ends one nesting level. The tracker refresh is scheduled only after the outermost level
     * ends.
     */
    public final void endTransaction3() {
        getOpenHelper().getWritableDatabase().endTransaction();
        if (!getOpenHelper().getWritableDatabase().inTransaction()) {
            ServiceCache tracker = invalidationTracker;
            // Schedules the tracker's refresh once the outermost transaction has ended
            if (tracker.pendingRefresh.compareAndSet(false, true)) {
                Executor executor = tracker.database.queryExecutor;
                if (executor != null) {
                    executor.execute(tracker.refreshRunnable);
                } else {
                    AppUtils.throwUninitialized(StringVault.getDecryptedString("~xwt"));
                    throw null;
                }
            }
        }

    }

    // Follows wrapped helpers until one of the requested type is found
    public static Object unwrap(Class type, SupportSQLiteOpenHelper helper) {
        if (type.isInstance(helper)) {
            return helper;
        } else {
            // Returns null when the chain ends without a helper of the requested type.
            return helper instanceof OpenHelperWrapper ? unwrap(type, ((OpenHelperWrapper)helper).getDelegate()) : (Object)null;
        }
    }

    /**
     * The query must not be null. Main-thread and transaction checks run before the query, and the
     * signal is passed only when one is given.
     */
    public final Cursor query2(SupportSQLiteQuery query, CancellationSignal cancellationSignal) {
        AppUtils.checkNotNullParameter(StringVault.getDecryptedString("~st"), query);
        assertNotMainThread();
        assertNotSuspendingTransaction();
        return cancellationSignal != null ? getOpenHelper().getWritableDatabase().query(query, cancellationSignal) : getOpenHelper().getWritableDatabase().query(query);
    }

    /**
     * Without this call, ending the transaction rolls back its changes.
     */
    public final void setTransactionSuccessful2() {
        getOpenHelper().getWritableDatabase().setTransactionSuccessful();
    }
}
