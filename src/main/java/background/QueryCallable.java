/*
 * Runs one of several background jobs chosen by a kind code fixed at construction, with call as
 * the entry point. Kinds 1, 2 and 4 run a Room query and map every row into a list through
 * queryRows, and kind 3 maps only the first row to a ProfileData. Kind 7 goes to clearCache, which
 * either releases crash-report storage for further cleanup or deletes crash files; kind 8 persists
 * a string into a crash-report store; kinds without their own case submit request parameters
 * through a TaskChain. The types of source and argument change with kind.
 */
package background;

import android.database.Cursor;
import android.util.Log;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renrafen.travelpal.LogStub;
import com.renrafen.travelpal.data.db.AppDatabase;
import com.renrafen.travelpal.data.model.local.ProfileData;
import com.renrafen.travelpal.data.model.local.SosListData;
import com.renrafen.travelpal.data.model.response.feetbacklist.FeedbackList;
import com.renrafen.travelpal.data.model.response.vehicleinfo.DriverList;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import app.data.DataHub;
import app.data.MultiHolder;
import app.data.MultiTypeHolder;
import app.data.RemoteProxy;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import tasks.TaskDispatcher;

import crashreport.CacheCleanupTask;
import crashreport.CrashReportStore;
import crashreport.FileFilter;
import crashreport.StorageState;

import chain.TaskChain;

import requests.RequestParams;

import fileutil.FileDeleter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import protect.strings.runtime.text;

public final class QueryCallable implements Callable {
    /**
     * Picks the branch in call, queryRows, clearCache and finalize; it is final, so one instance
     * always does the same job.
     */
    public final int kind;
    /**
     * The owner holding the database or store; its expected class depends on kind, and a mismatch
     * fails with ClassCastException at the cast.
     */
    public final Object source;
    /**
     * Per kind this is a RoomSQLiteQuery (1 to 4), a Boolean flag (7), a String (8) or
     * RequestParams (kinds that reach TaskChain).
     */
    public Object argument;

    public QueryCallable(Object source, int kind, Object argument) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    /**
     * Runs the RoomSQLiteQuery in argument and maps every row. Kind 1 gives DriverList, 2 gives
     * FeedbackList, and any other kind, including 4, gives SosListData. The cursor is closed even
     * when mapping throws.
     */
    public final ArrayList queryRows() {
        // Looked up once before the switch because kind 2 and the default branch both read this
        // column first, as a non-null int.
        String sharedColumn = text.getDecryptedString("y{z");
        switch (kind) {
            case 1:
                // For kind 1 the database is held in the DataHub's _feedControllers field.
                AppDatabase db1 = (AppDatabase) ((DataHub) source)._feedControllers;
                RoomSQLiteQuery query1 = (RoomSQLiteQuery) argument;
                // false means the live cursor is used without copying it into memory, and null
                // means no cancellation signal.
                Cursor cursor1 = DBUtil.query(db1, query1, false, null);
                try {
                    // getColumnIndexOrThrow throws when a column is absent, so a schema mismatch
                    // fails before any row is read.
                    int index1 = CursorUtil.getColumnIndexOrThrow(cursor1, text.getDecryptedString("y~qz"));
                    int index2 = CursorUtil.getColumnIndexOrThrow(cursor1, text.getDecryptedString("~\u007ftt"));
                    int index3 = CursorUtil.getColumnIndexOrThrow(cursor1, text.getDecryptedString("~\u007ftu"));
                    int index4 = CursorUtil.getColumnIndexOrThrow(cursor1, text.getDecryptedString("~\u007fuy"));
                    int index5 = CursorUtil.getColumnIndexOrThrow(cursor1, text.getDecryptedString("~~w~"));
                    // Sized from getCount so the list does not grow during the loop; an empty
                    // result gives an empty list, not null.
                    ArrayList list1 = new ArrayList(cursor1.getCount());
                    while (cursor1.moveToNext()) {
                        Integer value1 = null;
                        // Checking isNull first keeps SQL NULL as a Java null, since Cursor leaves
                        // getInt's result for NULL to the implementation.
                        if (!cursor1.isNull(index1)) value1 = cursor1.getInt(index1);
                        String value2 = null;
                        if (!cursor1.isNull(index2)) value2 = cursor1.getString(index2);
                        String value3 = null;
                        if (!cursor1.isNull(index3)) value3 = cursor1.getString(index3);
                        String value4 = null;
                        if (!cursor1.isNull(index4)) value4 = cursor1.getString(index4);
                        String value5 = null;
                        if (!cursor1.isNull(index5)) value5 = cursor1.getString(index5);
                        list1.add(new DriverList(value1, value2, value3, value4, value5));
                    }
                    // The finally block still runs after this return, so the cursor is closed
                    // before the list reaches the caller.
                    return list1;
                } finally {
                    cursor1.close();
                }
            case 2:
                // Kind 2 reads the database from the MultiHolder's primary field.
                AppDatabase db2 = (AppDatabase) ((MultiHolder) source).primary;
                RoomSQLiteQuery query2 = (RoomSQLiteQuery) argument;
                Cursor cursor2 = DBUtil.query(db2, query2, false, null);
                try {
                    int index1 = CursorUtil.getColumnIndexOrThrow(cursor2, sharedColumn);
                    int index2 = CursorUtil.getColumnIndexOrThrow(cursor2, text.getDecryptedString("}yrx"));
                    int index3 = CursorUtil.getColumnIndexOrThrow(cursor2, text.getDecryptedString("}zv|"));
                    int index4 = CursorUtil.getColumnIndexOrThrow(cursor2, text.getDecryptedString("y~qy"));
                    ArrayList list2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        // The first and fourth columns are read as primitive ints with no null
                        // check, matching FeedbackList's int parameters.
                        int value1 = cursor2.getInt(index1);
                        String value2 = null;
                        if (!cursor2.isNull(index2)) value2 = cursor2.getString(index2);
                        String value3 = null;
                        if (!cursor2.isNull(index3)) value3 = cursor2.getString(index3);
                        int value4 = cursor2.getInt(index4);
                        list2.add(new FeedbackList(value1, value2, value3, value4));
                    }
                    return list2;
                } finally {
                    cursor2.close();
                }
            default:
                // Every kind other than 1 and 2 lands here, kind 4 included, so source must then
                // be a MultiTypeHolder.
                AppDatabase db3 = (AppDatabase) ((MultiTypeHolder) source).primary;
                RoomSQLiteQuery query3 = (RoomSQLiteQuery) argument;
                Cursor cursor3 = DBUtil.query(db3, query3, false, null);
                try {
                    int index1 = CursorUtil.getColumnIndexOrThrow(cursor3, sharedColumn);
                    int index2 = CursorUtil.getColumnIndexOrThrow(cursor3, text.getDecryptedString("~xz|"));
                    int index3 = CursorUtil.getColumnIndexOrThrow(cursor3, text.getDecryptedString("~}u\u007f"));
                    int index4 = CursorUtil.getColumnIndexOrThrow(cursor3, text.getDecryptedString("~sw}"));
                    int index5 = CursorUtil.getColumnIndexOrThrow(cursor3, text.getDecryptedString("~~zu"));
                    ArrayList list3 = new ArrayList(cursor3.getCount());
                    while (cursor3.moveToNext()) {
                        // The shared first column is read as a plain int, as in the kind 2 branch.
                        int value1 = cursor3.getInt(index1);
                        String value2 = null;
                        if (!cursor3.isNull(index2)) value2 = cursor3.getString(index2);
                        String value3 = null;
                        if (!cursor3.isNull(index3)) value3 = cursor3.getString(index3);
                        String value4 = null;
                        if (!cursor3.isNull(index4)) value4 = cursor3.getString(index4);
                        String value5 = null;
                        if (!cursor3.isNull(index5)) value5 = cursor3.getString(index5);
                        list3.add(new SosListData(value1, value2, value3, value4, value5));
                    }
                    return list3;
                } finally {
                    cursor3.close();
                }
        }
    }

    /**
     * Kind 7 treats argument as a flag: true completes the storage signal and dispatches a
     * follow-up CacheCleanupTask on the store's executor, while false deletes crash files on the
     * calling thread and returns a completed Task. Any other kind submits argument through the
     * TaskChain held in source.
     */
    public final Task clearCache() {
        switch (kind) {
            case 7:
                // One log tag serves both branches of kind 7.
                String s1 = text.getDecryptedString("}zvu");
                if ((Boolean) argument) {
                    // Level 3 is Log.DEBUG and level 2 below is Log.VERBOSE, so each message is
                    // emitted only when that tag is enabled at that level.
                    if (Log.isLoggable(s1, 3)) {
                        LogStub.getReturnInt(s1, text.getDecryptedString("y~qt"), null);
                    }
                    boolean allow = (Boolean) argument;
                    CacheCleanupTask task = (CacheCleanupTask) source;
                    StorageState st = ((CrashReportStore) task.store).storageState;
                    if (!allow) {
                        st.getClass();
                        throw new IllegalStateException(text.getDecryptedString("y~qu"));
                    }
                    // The signal is completed with null before the follow-up is scheduled, so
                    // anything waiting on it is released first.
                    st.signal.complete(null);
                    Executor executor = (Executor) ((CrashReportStore) task.store).workers.executor;
                    // dispatch receives the store's executor and a new CacheCleanupTask built from
                    // this callable, mode 0 and that same executor; its Task becomes this method's
                    // result.
                    return ((TaskDispatcher) task.dispatcher).dispatch(executor, new CacheCleanupTask(this, 0, executor));
                }
                if (Log.isLoggable(s1, 2)) {
                    LogStub.getReturnInt(s1, text.getDecryptedString("y~q{"), null);
                }
                CacheCleanupTask task = (CacheCleanupTask) source;
                CrashReportStore store1 = (CrashReportStore) task.store;
                FileFilter filter = CrashReportStore.fileFilter;
                // Only root entries that pass fileFilter are deleted; the boolean result of each
                // delete is ignored.
                for (File f : (List<File>) FileStore.d(store1.storage.root.listFiles(filter))) {
                    f.delete();
                }
                CrashReportStore store2 = (CrashReportStore) task.store;
                FileStore fs = store2.reporting.persistence.fileStore;
                // Three further directories of the persistence file store are emptied next.
                FileDeleter.deleteAll(FileStore.d(fs.c.listFiles()));
                FileDeleter.deleteAll(FileStore.d(fs.d.listFiles()));
                FileDeleter.deleteAll(FileStore.d(fs.e.listFiles()));
                ((CrashReportStore) task.store).completion.complete(null);
                // completion is signalled before an already-completed Task is returned, so callers
                // see the clearing finish synchronously.
                return Tasks.forResult(null);
            default:
                return TaskChain.submit((TaskChain) source, (RequestParams) argument);
        }
    }

    @Override
    public Object call() {
        switch (kind) {
            // Kinds 1, 2 and 4 share queryRows, which switches on kind again to choose the row
            // mapper.
            case 1: return queryRows();
            case 2: return queryRows();
            case 4: return queryRows();
            case 3:
                // Kind 3 reads the database from the RemoteProxy's binder field.
                AppDatabase db = (AppDatabase) ((RemoteProxy) source).binder;
                RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
                Cursor cur = DBUtil.query(db, query, false, null);
                try {
                    int index1 = CursorUtil.getColumnIndexOrThrow(cur, text.getDecryptedString("y{z"));
                    int index2 = CursorUtil.getColumnIndexOrThrow(cur, text.getDecryptedString("~xz|"));
                    int index3 = CursorUtil.getColumnIndexOrThrow(cur, text.getDecryptedString("~xz}"));
                    int index4 = CursorUtil.getColumnIndexOrThrow(cur, text.getDecryptedString("~xz~"));
                    // Stays null when the cursor is empty, so callers must allow a null result.
                    ProfileData result = null;
                    // Only the first row is mapped; any further rows are ignored.
                    if (cur.moveToFirst()) {
                        int value1 = cur.getInt(index1);
                        String value2 = !cur.isNull(index2) ? cur.getString(index2) : null;
                        String value3 = !cur.isNull(index3) ? cur.getString(index3) : null;
                        String value4 = !cur.isNull(index4) ? cur.getString(index4) : null;
                        result = new ProfileData(value1, value2, value3, value4);
                    }
                    return result;
                } finally {
                    cur.close();
                }
            case 0:
                ((BackgroundTask) source).getClass();
                throw null;
            case 6:
                // Kinds 5 and 6 are the analytics core's reads; their code waits in
                // app.measurement.MeasurementQueries, out of the build with the analytics core.
                throw new UnsupportedOperationException("QueryCallable kind 6: analytics core not in the build");
            case 7:
                return clearCache();
            case 8:
                // persist receives the store and the String argument, and the null return leaves
                // the caller's result empty.
                CrashReportStore.persist((CrashReportStore) source, (String) argument);
                return null;
            case 5:
                throw new UnsupportedOperationException("QueryCallable kind 5: analytics core not in the build");
            default:
                // Kinds without their own case reach clearCache's default branch, which submits
                // argument as RequestParams to the TaskChain in source.
                return clearCache();
        }
    }

    /**
     * When collected, the query kinds 1 to 4 release their RoomSQLiteQuery back to Room's shared
     * pool; other kinds only run Object.finalize.
     */
    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            case 1:
                ((RoomSQLiteQuery) argument).release();
                break;
            case 2:
                ((RoomSQLiteQuery) argument).release();
                break;
            case 4:
                ((RoomSQLiteQuery) argument).release();
                break;
            case 3:
                ((RoomSQLiteQuery) argument).release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
