/*
 * Opens one of two SQLite databases, chosen by which constructor ran: kind 0 serves a
 * MeasurementDatabase owner and kind 1 a SqliteStore owner. getWritableDatabase wraps the platform
 * open with recovery that deletes the database file and retries once. For kind 0 it also refuses
 * to try at all within an hour of a failure, using a failure time it writes into the owner's
 * cursorHelper. onCreate and onOpen pass schema work to SchemaUtils with the owner's logger.
 * Because the version stays at 1 and both upgrade hooks are empty, onOpen is where tables are
 * checked on every open.
 */
package app.measurement;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;

import core.ServiceHost;
import platform.TimeSource;
import schema.SchemaUtils;
import timing.Clock;
import util.strings.decoder.text;

/**
 * 统一的 SQLiteOpenHelper 封装：
 * <ul>
 *     <li>数据库打开失败后删除旧库并重试一次；</li>
 *     <li>kind 为 0 时，失败后一小时内不再尝试打开。</li>
 * </ul>
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Chooses the branch in every override. The MeasurementDatabase constructor sets 0 and the
     * SqliteStore constructor sets 1, and each switch sends any non-zero value to the store
     * branch.
     */
    public final int kind;
    /**
     * Cast back to MeasurementDatabase or SqliteStore according to kind, so the two fields must
     * stay paired as each constructor sets them. Its app supplies the logger and the Context used
     * for file deletion.
     */
    public final ServiceHost owner;

    /**
     * Opens with a null cursor factory at version 1; the same resolved name is used again below to
     * locate the file to delete after a failed open.
     */
    public DatabaseHelper(MeasurementDatabase measurementDb, Context context) {
        super(context, text.getDecryptedString("yrpy"), null, 1);
        this.kind = 0; // 计量库完整 schema
        this.owner = measurementDb;
    }

    /**
     * Store database, also at version 1. Kind 1 takes the default branch, which returns null
     * instead of throwing when recovery fails.
     */
    public DatabaseHelper(SqliteStore sqliteStore, Context context) {
        super(context, text.getDecryptedString("yspt"), null, 1);
        this.kind = 1; // 状态库轻量 schema
        this.owner = sqliteStore;
    }

    /**
     * Returns the platform's writable database or, after a failed open, the result of one retry
     * after deleting the file. On final failure kind 0 rethrows and the default branch returns
     * null.
     */
    @Override
    public final SQLiteDatabase getWritableDatabase() {
        switch (kind) {
            case 0: {
                MeasurementDatabase measurementDb = (MeasurementDatabase) owner;
                // 简单的熔断器，避免频繁打开损坏的数据库
                androidx.recyclerview.widget.c_2 throttle = measurementDb.cursorHelper;
                // tooSoon stays true when opening is allowed: either no failure is recorded (b is
                // 0) or the recorded failure is at least 3,600,000 ms (one hour) old.
                boolean tooSoon = true;
                ((AppMeasurement) measurementDb.app).getClass();
                if (throttle.b != 0L) {
                    ((TimeSource) ((Clock) throttle.c)).getClass();
                    // Example: a failure recorded at 10,000,000 ms, with now at 12,000,000 ms,
                    // gives 2,000,000 < 3,600,000, so opening is blocked. The exception below is
                    // then thrown without touching the file.
                    if (SystemClock.elapsedRealtime() - throttle.b < 3600000L) {
                        tooSoon = false;
                    }
                }
                if (!tooSoon) {
                    // Thrown before any open attempt, so a file that just failed is not reopened
                    // again and again within the hour.
                    throw new SQLiteException(text.getDecryptedString("yrpu"));
                } else {
                    try {
                        // First attempt; any SQLiteException from it starts the recovery path
                        // below.
                        return super.getWritableDatabase();
                    } catch (SQLiteException e) {
                        androidx.recyclerview.widget.c_2 throttle2 = measurementDb.cursorHelper;
                        ((TimeSource) ((Clock) throttle2.c)).getClass();
                        // The failure time is written before recovery starts. If the retry also
                        // fails, this value is kept and blocks further attempts for the next hour.
                        throttle2.b = SystemClock.elapsedRealtime();
                        AppLogger logger = ((AppMeasurement) measurementDb.app).logger;
                        AppMeasurement.requireInitialized(logger);
                        String message = text.getDecryptedString("yrpz");
                        logger.errorLogger.log(message);
                        ((AppMeasurement) measurementDb.app).getClass();
                        Context context = ((AppMeasurement) measurementDb.app).context;
                        String databaseName = text.getDecryptedString("yrpy");
                        // A failed delete is only logged with the database name; the retry still
                        // runs against whatever file remains.
                        if (!context.getDatabasePath(databaseName).delete()) {
                            AppLogger logger2 = ((AppMeasurement) measurementDb.app).logger;
                            AppMeasurement.requireInitialized(logger2);
                            String deleteMessage = text.getDecryptedString("yrp{");
                            logger2.errorLogger.log(deleteMessage, databaseName);
                        }
                        try {
                            // Second and last attempt; there is no third try.
                            SQLiteDatabase writableDatabase = super.getWritableDatabase();
                            ((MeasurementDatabase) owner).cursorHelper.b = 0L;
                            return writableDatabase;
                        } catch (SQLiteException retryError) {
                            AppLogger logger3 = ((AppMeasurement) measurementDb.app).logger;
                            AppMeasurement.requireInitialized(logger3);
                            String retryMessage = text.getDecryptedString("yrpt");
                            logger3.errorLogger.log(retryMessage, retryError);
                            // Rethrown after logging so callers see the failure; the time recorded
                            // at the first failure stays in place.
                            throw retryError;
                        }
                    }
                }
            }
            // Store branch. It has no time-based throttling, so every call that fails repeats the
            // delete and retry.
            default: {
                SQLiteDatabase writableDatabase;
                try {
                    writableDatabase = super.getWritableDatabase();
                } catch (SQLiteDatabaseLockedException e) {
                    throw e;
                } catch (SQLiteException e) {
                    AppLogger logger = ((AppMeasurement) ((SqliteStore) owner).app).logger;
                    AppMeasurement.requireInitialized(logger);
                    String message = text.getDecryptedString("yrq|");
                    logger.errorLogger.log(message);
                    ((AppMeasurement) ((SqliteStore) owner).app).getClass();
                    Context context = ((AppMeasurement) ((SqliteStore) owner).app).context;
                    String databaseName = text.getDecryptedString("yspt");
                    // As in kind 0, a failed delete is logged but does not stop the retry.
                    if (!context.getDatabasePath(databaseName).delete()) {
                        AppLogger logger2 = ((AppMeasurement) ((SqliteStore) owner).app).logger;
                        AppMeasurement.requireInitialized(logger2);
                        String deleteMessage = text.getDecryptedString("yrq}");
                        logger2.errorLogger.log(deleteMessage, databaseName);
                    }
                    try {
                        writableDatabase = super.getWritableDatabase();
                    } catch (SQLiteException retryError) {
                        AppLogger logger3 = ((AppMeasurement) ((SqliteStore) owner).app).logger;
                        AppMeasurement.requireInitialized(logger3);
                        String retryMessage = text.getDecryptedString("yrq~");
                        logger3.errorLogger.log(retryMessage, retryError);
                        // When recovery fails here the method returns null instead of throwing, so
                        // callers of the store must handle a null database.
                        writableDatabase = null;
                    }
                }
                return writableDatabase;
            }
        }
    }

    /**
     * Both kinds prepare a newly created file the same way, passing the owner's logger to
     * SchemaUtils.prepareDatabase; only the owner cast differs.
     */
    @Override
    public final void onCreate(SQLiteDatabase database) {
        switch (kind) {
            case 0: {
                AppLogger logger = ((AppMeasurement) ((MeasurementDatabase) owner).app).logger;
                AppMeasurement.requireInitialized(logger);
                SchemaUtils.prepareDatabase(logger, database);
                return;
            }
            default: {
                AppLogger logger = ((AppMeasurement) ((SqliteStore) owner).app).logger;
                AppMeasurement.requireInitialized(logger);
                SchemaUtils.prepareDatabase(logger, database);
                return;
            }
        }
    }

    /**
     * An empty body replaces the platform default, which throws on a version downgrade, so a
     * downgrade does not fail the open.
     */
    @Override
    public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    /**
     * Runs after every successful open, the first one included, so these checks repeat each time.
     * Kind 0 makes fourteen SchemaUtils.ensureTable calls, eight with a string array from
     * MeasurementDatabase and six with null, while the default branch makes one call with null.
     */
    @Override
    public final void onOpen(SQLiteDatabase database) {
        switch (kind) {
            case 0: {
                // The logger is fetched and passed through requireInitialized again before each
                // call.
                ServiceHost host = (MeasurementDatabase) owner;
                AppLogger logger = ((AppMeasurement) host.app).logger;
                AppMeasurement.requireInitialized(logger);
                SchemaUtils.ensureTable(logger, database,
                        text.getDecryptedString("xxqu"),
                        text.getDecryptedString("yrq\u007f"),
                        text.getDecryptedString("yrqx"),
                        MeasurementDatabase.createStatements);
                AppLogger logger2 = ((AppMeasurement) host.app).logger;
                AppMeasurement.requireInitialized(logger2);
                // Null is passed where no extra string array goes with the three resolved strings.
                SchemaUtils.ensureTable(logger2, database,
                        text.getDecryptedString("yrqy"),
                        text.getDecryptedString("yrqz"),
                        text.getDecryptedString("yrq{"), null);
                AppLogger logger3 = ((AppMeasurement) host.app).logger;
                AppMeasurement.requireInitialized(logger3);
                SchemaUtils.ensureTable(logger3, database,
                        text.getDecryptedString("yrqt"),
                        text.getDecryptedString("yrqu"),
                        text.getDecryptedString("yrv|"),
                        MeasurementDatabase.upgradeStatements);
                AppLogger logger4 = ((AppMeasurement) host.app).logger;
                AppMeasurement.requireInitialized(logger4);
                SchemaUtils.ensureTable(logger4, database,
                        text.getDecryptedString("yrv}"),
                        text.getDecryptedString("yrv~"),
                        text.getDecryptedString("yrv\u007f"),
                        MeasurementDatabase.columnNames);
                AppLogger logger5 = ((AppMeasurement) host.app).logger;
                AppMeasurement.requireInitialized(logger5);
                SchemaUtils.ensureTable(logger5, database,
                        text.getDecryptedString("yrvx"),
                        text.getDecryptedString("yrvy"),
                        text.getDecryptedString("yrvz"),
                        MeasurementDatabase.tableNames);
                AppLogger logger6 = ((AppMeasurement) host.app).logger;
                AppMeasurement.requireInitialized(logger6);
                SchemaUtils.ensureTable(logger6, database,
                        text.getDecryptedString("yrv{"),
                        text.getDecryptedString("yrvt"),
                        text.getDecryptedString("yrvu"), null);
                AppLogger logger7 = ((AppMeasurement) host.app).logger;
                AppMeasurement.requireInitialized(logger7);
                SchemaUtils.ensureTable(logger7, database,
                        text.getDecryptedString("yrw|"),
                        text.getDecryptedString("yrw}"),
                        text.getDecryptedString("yrw~"),
                        MeasurementDatabase.indexStatements);
                AppLogger logger8 = ((AppMeasurement) host.app).logger;
                AppMeasurement.requireInitialized(logger8);
                SchemaUtils.ensureTable(logger8, database,
                        text.getDecryptedString("yrw\u007f"),
                        text.getDecryptedString("yrwx"),
                        text.getDecryptedString("yrwy"),
                        MeasurementDatabase.whereClauses);
                AppLogger logger9 = ((AppMeasurement) host.app).logger;
                AppMeasurement.requireInitialized(logger9);
                SchemaUtils.ensureTable(logger9, database,
                        text.getDecryptedString("yrwz"),
                        text.getDecryptedString("yrw{"),
                        text.getDecryptedString("yrwt"),
                        MeasurementDatabase.orderClauses);
                AppLogger logger10 = ((AppMeasurement) host.app).logger;
                AppMeasurement.requireInitialized(logger10);
                SchemaUtils.ensureTable(logger10, database,
                        text.getDecryptedString("yrwu"),
                        text.getDecryptedString("yrt|"),
                        text.getDecryptedString("yrt}"), null);
                AppLogger logger11 = ((AppMeasurement) host.app).logger;
                AppMeasurement.requireInitialized(logger11);
                SchemaUtils.ensureTable(logger11, database,
                        text.getDecryptedString("yrt~"),
                        text.getDecryptedString("yrt\u007f"),
                        text.getDecryptedString("yrtx"),
                        MeasurementDatabase.queryColumns);
                AppLogger logger12 = ((AppMeasurement) host.app).logger;
                AppMeasurement.requireInitialized(logger12);
                SchemaUtils.ensureTable(logger12, database,
                        text.getDecryptedString("yrty"),
                        text.getDecryptedString("yrtz"),
                        text.getDecryptedString("yrt{"), null);
                AppLogger logger13 = ((AppMeasurement) host.app).logger;
                AppMeasurement.requireInitialized(logger13);
                SchemaUtils.ensureTable(logger13, database,
                        text.getDecryptedString("yrtt"),
                        text.getDecryptedString("yrtu"),
                        text.getDecryptedString("yru|"), null);
                AppLogger logger14 = ((AppMeasurement) host.app).logger;
                AppMeasurement.requireInitialized(logger14);
                SchemaUtils.ensureTable(logger14, database,
                        text.getDecryptedString("yru}"),
                        text.getDecryptedString("yru~"),
                        text.getDecryptedString("yru\u007f"), null);
                return;
            }
            // The store needs only a single ensureTable call, with no extra array.
            default: {
                AppLogger logger = ((AppMeasurement) ((SqliteStore) owner).app).logger;
                AppMeasurement.requireInitialized(logger);
                SchemaUtils.ensureTable(logger, database,
                        text.getDecryptedString("ysq|"),
                        text.getDecryptedString("yrux"),
                        text.getDecryptedString("yruy"), null);
                return;
            }
        }
    }

    /**
     * Empty, and the version never leaves 1, so schema changes rely on the ensureTable calls in
     * onOpen rather than on this hook.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
