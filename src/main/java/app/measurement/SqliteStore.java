/*
 * Stores typed byte records in one SQLite table through a DatabaseHelper, and each insert first
 * deletes rows in the same transaction once the table holds 100000 or more. The unavailable flag
 * is shared by every method: once a null database, a full disk or another SQLite error sets it,
 * getWritableDb returns null and addRecord and purgeStaleRows stop early. Both writers retry only
 * on a locked database, up to five attempts with growing sleeps, and close the database after each
 * attempt.
 */
package app.measurement;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.SystemClock;

import core.strings.codec.text;

/**
 * Row storage on a local SQLite database: inserts records, trims the table
 * when it reaches its row limit and deletes rows from it.
 */
public final class SqliteStore extends InitializableComponent {
    /**
     * Number of attempts each retry loop makes.
     */
    private static final int MAX_BATCH_SIZE = 5;
    private static final int RETRY_DELAY_BASE_MS = 5;
    /**
     * Sleeps are 5, 25, 45 and 65 ms, and 85 ms after a fifth locked attempt, which is 225 ms in
     * all if every attempt finds the database locked.
     */
    private static final int RETRY_DELAY_STEP_MS = 20;

    /**
     * Nothing in this class sets it back to false, so storage stays off for the life of this
     * object.
     */
    public boolean unavailable;
    public final DatabaseHelper helper;

    public SqliteStore(final AppContext2 appContext) {
        super(appContext);
        Context context = ((AppContext2) owner).context;
        this.helper = new DatabaseHelper(this, context);
    }

    @Override
    public final boolean performInit() {
        return false;
    }

    /**
     * Returns null without touching the helper once unavailable is set. A null database from the
     * helper also sets the flag, so the helper is not asked again.
     */
    public final SQLiteDatabase getWritableDb() {
        if (unavailable) {
            return null;
        }

        SQLiteDatabase db = helper.getWritableDatabase();

        if (db == null) {
            unavailable = true;
            return null;
        }

        return db;
    }

    public final void deleteAll() {
        assertOnWorkerThread();

        try {
            SQLiteDatabase db = getWritableDb();
            if (db != null) {
                // A null where clause deletes every row, and the count is logged only when at
                // least one row was removed. SQLite errors are logged and swallowed, and here they
                // do not set unavailable.
                int deletedRows = db.delete(text.getDecryptedString("ysq|"), null, null);
                if (deletedRows > 0) {
                    AppLogger logger = ((AppContext2) owner).logger;
                    AppContext2.requireInitialized(logger);
                    logger.verboseLogger.logWithArg(text.getDecryptedString("z~uy"), deletedRows);
                }
            }
        } catch (SQLiteException e) {
            AppLogger logger = ((AppContext2) owner).logger;
            AppContext2.requireInitialized(logger);
            logger.errorLogger.logWithArg(text.getDecryptedString("z~uz"), e);
        }
    }

    public final void purgeStaleRows() {
        assertOnWorkerThread();

        if (unavailable) {
            return;
        }

        // Returns when the database file does not exist, so nothing is opened just to purge rows.
        if (!((AppContext2) owner).context.getDatabasePath(text.getDecryptedString("yspt")).exists()) {
            return;
        }

        int action_delay = RETRY_DELAY_BASE_MS;

        // retries while the database is locked, waiting a little longer each time
        for (int i = 0; i < MAX_BATCH_SIZE; i++) {
            SQLiteDatabase db = null;
            try {
                db = getWritableDb();
                if (db == null) {
                    unavailable = true;
                    return;
                }

                db.beginTransaction();

                db.delete(
                        text.getDecryptedString("ysq|"),
                        text.getDecryptedString("z~ut"),
                        new String[] {Integer.toString(3)});

                db.setTransactionSuccessful();

                // Ending the transaction after setTransactionSuccessful commits the delete, and
                // finally closes the database before the method returns.
                db.endTransaction();

                return;
            } catch (SQLiteFullException e) {
                AppLogger logger = ((AppContext2) owner).logger;
                AppContext2.requireInitialized(logger);
                logger.errorLogger.logWithArg(text.getDecryptedString("z~u{"), e);

                // Sets unavailable but does not leave the loop. The next pass gets null from
                // getWritableDb and returns there.
                unavailable = true;
            } catch (SQLiteDatabaseLockedException e2) {
                // Only a locked database is retried. The wait grows by 20 ms on each attempt.
                SystemClock.sleep(action_delay);

                action_delay += RETRY_DELAY_STEP_MS;
            } catch (SQLiteException e) {
                // Ending an open transaction that was never marked successful rolls back the
                // delete before finally closes the database.
                if (db != null) {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                }

                AppLogger logger = ((AppContext2) owner).logger;
                AppContext2.requireInitialized(logger);
                logger.errorLogger.logWithArg(text.getDecryptedString("z~u{"), e);
                unavailable = true;
            } finally {
                if (db != null) {
                    db.close();
                }
            }
        }

        // Reached once the loop runs out: either every attempt was locked, or a full-disk or other
        // SQLite error happened on the last attempt.
        AppLogger logger = ((AppContext2) owner).logger;
        AppContext2.requireInitialized(logger);
        logger.warnLogger.log(text.getDecryptedString("z~uu"));
    }

    /**
     * Returns true only after the insert commits, and false when storage is unavailable or every
     * attempt fails.
     */
    public final boolean addRecord(int type, byte[] data) {
        assertOnWorkerThread();

        if (unavailable) {
            return false;
        }

        ContentValues values = new ContentValues();
        // The values are built once outside the loop and reused by every retry.
        values.put(text.getDecryptedString("~~t~"), type);
        values.put(text.getDecryptedString("{|t"), data);

        int action_delay = RETRY_DELAY_BASE_MS;

        // retries while the database is locked, waiting a little longer each time
        for (int i = 0; i < MAX_BATCH_SIZE; i++) {
            Cursor cursor = null;
            SQLiteDatabase db = null;
            try {
                db = getWritableDb();

                if (db == null) {
                    unavailable = true;
                    return false;
                }

                db.beginTransaction();

                long currentRows = 0;

                cursor = db.rawQuery(text.getDecryptedString("z~z|"), null);
                if (cursor != null && cursor.moveToFirst()) {
                    // An empty or null cursor leaves the count at 0, so no trimming happens.
                    currentRows = cursor.getLong(0);
                }

                // Deletes enough rows to leave room for this insert. For example, 100000 rows
                // gives 1 to delete and 100004 gives 5, leaving 99999 rows before the insert
                // brings the table back to 100000.
                if (currentRows >= 100000) {
                    AppLogger logger = ((AppContext2) owner).logger;
                    AppContext2.requireInitialized(logger);
                    logger.errorLogger.log(text.getDecryptedString("z~z}"));

                    long rowsToDelete = currentRows - 100000 + 1;

                    long deletedRows = db.delete(
                            text.getDecryptedString("ysq|"),
                            text.getDecryptedString("z~z~"),
                            new String[]{Long.toString(rowsToDelete)});

                    // A shortfall is logged with the expected, actual and missing counts, but the
                    // insert still goes ahead.
                    if (deletedRows != rowsToDelete) {
                        AppLogger countLogger = ((AppContext2) owner).logger;
                        AppContext2.requireInitialized(countLogger);
                        countLogger.errorLogger.logWithArgs(
                                text.getDecryptedString("z~z\u007f"),
                                rowsToDelete,
                                deletedRows,
                                rowsToDelete - deletedRows);
                    }
                }

                // insertOrThrow raises an SQLiteException on failure, and the catches below handle
                // it.
                db.insertOrThrow(text.getDecryptedString("ysq|"), null, values);

                db.setTransactionSuccessful();

                db.endTransaction();

                return true;
            } catch (SQLiteFullException e) {
                AppLogger logger = ((AppContext2) owner).logger;
                AppContext2.requireInitialized(logger);
                logger.errorLogger.logWithArg(text.getDecryptedString("z~zy"), e);
                unavailable = true;
            } catch (SQLiteDatabaseLockedException e) {
                SystemClock.sleep(action_delay);

                action_delay += RETRY_DELAY_STEP_MS;
            } catch (SQLiteException e) {
                if (db != null) {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                }

                AppLogger logger = ((AppContext2) owner).logger;
                AppContext2.requireInitialized(logger);
                logger.errorLogger.logWithArg(text.getDecryptedString("z~zx"), e);
                unavailable = true;
            } finally {
                // The cursor and database are closed after every attempt, including the successful
                // one, so each retry asks getWritableDb again for its own handle.
                if (cursor != null) {
                    cursor.close();
                }

                if (db != null) {
                    db.close();
                }
            }
        }

        // Reached when every attempt failed without an early return, typically five locked
        // attempts, and the caller gets false.
        AppLogger logger = ((AppContext2) owner).logger;
        AppContext2.requireInitialized(logger);
        logger.verboseLogger.log(text.getDecryptedString("z~zz"));
        return false;
    }
}
