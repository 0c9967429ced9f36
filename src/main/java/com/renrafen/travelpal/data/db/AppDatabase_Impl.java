/*
 * Concrete Room database behind the four DAO accessors declared by AppDatabase. createOpenHelper
 * wraps the configuration in a RoomOpenHelper and hands it to the configured helper factory.
 * createInvalidationTracker names five tables whose changes Room reports to observers.
 * dropAllTables drops those same five tables, and clearAllTables runs five statements on them in
 * one transaction. Each DAO getter creates its object once and then returns the shared instance,
 * using double-checked locking on this.
 */
package com.renrafen.travelpal.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.DataHub;
import app.data.MultiHolder;
import app.data.MultiTypeHolder;
import app.data.RemoteProxy;

import app.fonts.ConfigHolder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import text.StringVault;

import kotlin.jvm.internal.Intrinsics;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each field stays null until its getter first runs; volatile makes a DAO assigned under the
     * lock fully visible to threads that read it outside the lock.
     */
    public volatile DataHub dao2;
    public volatile MultiHolder dao1;
    public volatile RemoteProxy dao3;
    public volatile MultiTypeHolder dao4;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        Object companion = InvalidationTracker.Companion;
        String secondTable = StringVault.getDecryptedString("~xtz");
        String thirdTable = StringVault.getDecryptedString("~xt{");
        // The empty maps mean no shadow tables and no views; the array is the set of table names
        // observers can watch, in the same order dropAllTables uses.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), new String[]{StringVault.getDecryptedString("~xtt"), secondTable, thirdTable, StringVault.getDecryptedString("~xtu"), StringVault.getDecryptedString("~xu|")});
    }

    @Override
    public final void clearAllTables() {
        String finalStatement = StringVault.getDecryptedString("~xwu");
        String checkQuery = StringVault.getDecryptedString("~xt|");
        // Throws if called on the main thread, unless the database was configured to allow
        // main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db_write = super.getOpenHelper().getWritableDatabase();
        try {
            // If any of the five statements throws, setTransactionSuccessful is skipped and
            // endTransaction rolls back all of them together.
            super.beginTransaction();
            _db_write.execSQL(StringVault.getDecryptedString("~xt}"));
            _db_write.execSQL(StringVault.getDecryptedString("~xt~"));
            _db_write.execSQL(StringVault.getDecryptedString("~xt\u007f"));
            _db_write.execSQL(StringVault.getDecryptedString("~xtx"));
            _db_write.execSQL(StringVault.getDecryptedString("~xty"));
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs even when the clearing failed; the check query's cursor is closed at once,
            // and the final statement runs only when no transaction is still open, so it is
            // skipped when clearAllTables is called inside an enclosing transaction that
            // endTransaction left open.
            _db_write.query(checkQuery).close();
            if (!_db_write.inTransaction()) {
                _db_write.execSQL(finalStatement);
            }
        }

    }

    /**
     * The open helper's hooks, reached through the ConfigHolder delegate. On open, Room keeps the
     * database and the invalidation tracker starts watching it.
     */
    public final void onOpenDatabase(SupportSQLiteDatabase db) {
        // The database is stored and tracking starts before any user callback runs, so each onOpen
        // callback sees a tracker that is already active.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        // mCallbacks can be null, and then there is nothing to notify.
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    public final void onCreateDatabase(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /** Drops the five tables the tracker watches; reached only by a destructive migration. */
    public final void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : new String[]{StringVault.getDecryptedString("~xtt"), StringVault.getDecryptedString("~xtz"), StringVault.getDecryptedString("~xt{"), StringVault.getDecryptedString("~xtu"), StringVault.getDecryptedString("~xu|")}) {
            // IF EXISTS makes the drop a no-op for a table that was never created, and the
            // backticks quote each name.
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        // Callbacks are told only after every table has been dropped.
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The schema's identity hashes are not in the tree; both are left empty, which RoomOpenHelper
        // writes on create and compares on every later open.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new ConfigHolder(this), "", "");
        String contextName = StringVault.getDecryptedString("y\u007f");
        Context context = configuration.context;
        // Throws when configuration.context is null, before any helper is built.
        Intrinsics.checkNotNullParameter(context, contextName);
        SupportSQLiteOpenHelper.Configuration.Builder builder = new SupportSQLiteOpenHelper.Configuration.Builder(context);
        String name = configuration.name;
        // name may be null, which the SQLite open helper treats as an in-memory database.
        SupportSQLiteOpenHelper.Configuration openHelperConfiguration = builder.name(name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(openHelperConfiguration);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // There are no automatic migrations, so the specs map is ignored.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each DAO maps to an empty list, so none of them needs a type converter.
        HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(DataHub.class, Collections.emptyList());
        _typeConvertersMap.put(MultiHolder.class, Collections.emptyList());
        _typeConvertersMap.put(RemoteProxy.class, Collections.emptyList());
        _typeConvertersMap.put(MultiTypeHolder.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final DataHub driverDao() {
        // The first check skips the lock once the DAO exists. The second check, inside the lock,
        // stops two threads that both saw null from building two objects: thread A creates the
        // DAO, and thread B then finds it non-null and returns the same one.
        if (this.dao2 != null) {
            return this.dao2;
        } else {
            synchronized(this) {
                if (dao2 == null) {
                    this.dao2 = new DataHub(this);
                }
                return this.dao2;
            }
        }
    }

    @Override
    public final RemoteProxy profileDao() {
        if (this.dao3 != null) {
            return this.dao3;
        } else {
            synchronized(this) {
                // Same double-checked creation as driverDao, here for the profile DAO.
                if (dao3 == null) {
                    this.dao3 = new RemoteProxy(this);
                }
                return this.dao3;
            }
        }
    }

    @Override
    public final MultiTypeHolder sosListDao() {
        if (this.dao4 != null) {
            return this.dao4;
        } else {
            synchronized(this) {
                if (dao4 == null) {
                    this.dao4 = new MultiTypeHolder(this);
                }
                return this.dao4;
            }
        }
    }

    @Override
    public final MultiHolder feedbackDao() {
        if (this.dao1 != null) {
            return this.dao1;
        } else {
            synchronized(this) {
                if (dao1 == null) {
                    this.dao1 = new MultiHolder(this);
                }
                return this.dao1;
            }
        }
    }
}
