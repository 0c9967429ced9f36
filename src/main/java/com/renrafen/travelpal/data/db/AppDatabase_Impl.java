package com.renrafen.travelpal.data.db;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.bridge.ConnectionFailedCallbacks;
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

import app.storage.ConfigLoader;
import app.storage.OpenHelperCallback;
import app.storage.ServiceCache;

import text.StringVault;

import app.util.AppUtils;

/**
 * Room-style database implementation. Each DAO is created lazily, once per database instance.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile DataHub dao2;
    public volatile MultiHolder dao1;
    public volatile RemoteProxy dao3;
    public volatile MultiTypeHolder dao4;

    @Override
    public final ServiceCache createInvalidationTracker() {
        Object companion = ServiceCache.Companion;
        String secondTable = StringVault.getDecryptedString("~xtz");
        String thirdTable = StringVault.getDecryptedString("~xt{");
        // The tracker watches these five table names and starts with two empty maps.
        return new ServiceCache(this, new HashMap(0), new HashMap(0), new String[]{StringVault.getDecryptedString("~xtt"), secondTable, thirdTable, StringVault.getDecryptedString("~xtu"), StringVault.getDecryptedString("~xu|")});
    }

    @Override
    public final void clearAllTables() {
        String finalStatement = StringVault.getDecryptedString("~xwu");
        String checkQuery = StringVault.getDecryptedString("~xt|");
        // Checked up front as well, so a main-thread call fails before the writable database is
        // opened.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db_write = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db_write.execSQL(StringVault.getDecryptedString("~xt}"));
            _db_write.execSQL(StringVault.getDecryptedString("~xt~"));
            _db_write.execSQL(StringVault.getDecryptedString("~xt\u007f"));
            _db_write.execSQL(StringVault.getDecryptedString("~xtx"));
            _db_write.execSQL(StringVault.getDecryptedString("~xty"));
            // Reached only if all five statements succeed. If one throws, the finally block ends
            // the transaction unsuccessfully and every deletion is rolled back.
            super.setTransactionSuccessful2();
        } finally {
            // Runs on both success and failure, so the transaction level opened above is always
            // closed.
            super.endTransaction3();
            // The cursor from the check query is closed at once; only running the query matters
            // here.
            _db_write.query(checkQuery).close();
            // Skipped while an outer transaction is still open, for example when clearAllTables is
            // called inside another transaction.
            if (!_db_write.inTransaction()) {
                _db_write.execSQL(finalStatement);
            }
        }

    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(ConfigLoader configuration) {
        OpenHelperCallback _openCallback = new OpenHelperCallback(configuration, new ConfigHolder(this));
        String contextName = StringVault.getDecryptedString("y\u007f");
        Context context = configuration.context;
        // configuration.context must be non-null. The helper is built from its name, the callback
        // above and the configured factory.
        AppUtils.checkNotNullParameter(contextName, context);
        SupportSQLiteOpenHelper.Configuration.Builder builder = new SupportSQLiteOpenHelper.Configuration.Builder(context);
        String name = configuration.name;
        SupportSQLiteOpenHelper.Configuration openHelperConfiguration = new SupportSQLiteOpenHelper.Configuration(builder.a, name,
                _openCallback);
        return configuration.factory.create(openHelperConfiguration);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // No auto migrations, so the specs argument is ignored.
        return Arrays.asList(new ConnectionFailedCallbacks[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each of the four DAO classes is mapped to an empty list, so no type converter is
        // required.
        HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(DataHub.class, Collections.emptyList());
        _typeConvertersMap.put(MultiHolder.class, Collections.emptyList());
        _typeConvertersMap.put(RemoteProxy.class, Collections.emptyList());
        _typeConvertersMap.put(MultiTypeHolder.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final DataHub getDao2() {
        // Double-checked locking. The volatile field makes a DAO built by one thread visible to
        // the others, and the second null check inside the lock stops two instances being created.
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
    public final RemoteProxy getDao3() {
        if (this.dao3 != null) {
            return this.dao3;
        } else {
            synchronized(this) {
                if (dao3 == null) {
                    this.dao3 = new RemoteProxy(this);
                }
                return this.dao3;
            }
        }
    }

    @Override
    public final MultiTypeHolder getDao4() {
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
    public final MultiHolder getDao1() {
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
