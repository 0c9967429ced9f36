package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPInputStream;

import protection.strings.runtime.StringDecryptor;

public final class EventUploader implements ServiceContainer {
    public final AppMeasurement appContext;

    public final MeasurementHelper bytesHelper;

    public final MeasurementHelper appConfig;

    public AdIdProvider appLogger;

    public boolean analyticsDenied;

    public long lastUploadTime;

    public FileLock fileLock;

    public FileChannel fileChannel;

    public int batchCount;

    public ArrayList pendingEvents;

    public long lastRowId;

    public NetworkChangeReceiver receiver;

    public boolean adStorageDenied;

    public MeasurementDatabase database;

    public AlarmScheduler alarmScheduler;

    public final void uploadBatches() {
        MeasurementHelper measurementHelper = appConfig;
        getDispatcher().checkPriorityThread();
        ensureInitialized();
        analyticsDenied = true;
        try {
            AppMeasurement appMeasurement = appContext;
            Boolean isMeasurementActive = appMeasurement.getRemoteConfig().isMeasurementActive();
            if (isMeasurementActive == null) {
                getLogger().getWarnLogger().log(StringDecryptor.getDecryptedString(""));
                return;
            }
            if (isMeasurementActive) {
                getLogger().getErrorLogger().log(StringDecryptor.getDecryptedString(""));
                return;
            }
            if (lastUploadTime > 0) {
                scheduleUpload();
                return;
            }
            getDispatcher().checkPriorityThread();
            if (pendingEvents != null) {
                getLogger().getVerboseLogger().log(StringDecryptor.getDecryptedString(""));
                return;
            }
            assertInitialized(measurementHelper);
            if (!measurementHelper.isNetworkConnected()) {
                getLogger().getVerboseLogger().log(StringDecryptor.getDecryptedString(""));
                scheduleUpload();
                return;
            }
            long now = ((clock.TimeSource) getSettingsProvider()).currentTimeMillis();
            int maxBatches = getAppConfig().getIntFlag(null, ConfigFlags.defaultCount);
            getAppConfig();
            long cutoff = now - ((Long) ConfigFlags.hourlyRefresh.getValue(null)).longValue();
            for (int i = 0; i < maxBatches && uploadBundles(cutoff); i++) {
            }
            long storedTime = appLogger.installPref.get();
            if (storedTime != 0) {
                getLogger().getDebugLogger().logWithArg(StringDecryptor.getDecryptedString(""), Math.abs(now - storedTime));
            }
            MeasurementDatabase measurementDatabase = database;
            assertInitialized(measurementDatabase);
            String readFirstString = measurementDatabase.readFirstString();
            if (TextUtils.isEmpty(readFirstString)) {
                lastRowId = -1L;
                MeasurementDatabase lookupDb = database;
                assertInitialized(lookupDb);
                getAppConfig();
                long cutoffTime = now - ((Long) ConfigFlags.hourlyRefresh.getValue(null)).longValue();
                lookupDb.checkOnWorkerThread();
                lookupDb.checkInitialized();
                String str;
                Cursor appIdCursor = null;
                try {
                    SQLiteDatabase openDatabase = lookupDb.openDatabase();
                    String[] args = {String.valueOf(cutoffTime)};
                    appIdCursor = openDatabase.rawQuery(StringDecryptor.getDecryptedString(""), args);
                    if (appIdCursor.moveToFirst()) {
                        str = appIdCursor.getString(0);
                    } else {
                        ((AppMeasurement) lookupDb.host).getLogger().getVerboseLogger().log(StringDecryptor.getDecryptedString(""));
                        str = null;
                    }
                } catch (SQLiteException e) {
                    ((AppMeasurement) lookupDb.host).getLogger().getErrorLogger().logWithArg(StringDecryptor.getDecryptedString(""), e);
                    str = null;
                } finally {
                    if (appIdCursor != null) {
                        appIdCursor.close();
                    }
                }
                if (!TextUtils.isEmpty(str)) {
                    MeasurementDatabase entityDb = database;
                    assertInitialized(entityDb);
                    AppMeasurementRecord readEntity = entityDb.readEntity(str);
                    if (readEntity != null) {
                        uploadAppInfo(readEntity);
                    }
                }
                return;
            }
            if (lastRowId == -1L) {
                MeasurementDatabase rowIdDb = database;
                assertInitialized(rowIdDb);
                long maxRowId = -1L;
                Cursor rowIdCursor = null;
                try {
                    rowIdCursor = rowIdDb.openDatabase().rawQuery(StringDecryptor.getDecryptedString(""), null);
                    if (rowIdCursor.moveToFirst()) {
                        maxRowId = rowIdCursor.getLong(0);
                    }
                } catch (SQLiteException e) {
                    ((AppMeasurement) rowIdDb.host).getLogger().getErrorLogger().logWithArg(StringDecryptor.getDecryptedString(""), e);
                } finally {
                    if (rowIdCursor != null) {
                        rowIdCursor.close();
                    }
                }
                lastRowId = maxRowId;
            }
            int pageSize = getAppConfig().getIntFlag(readFirstString, ConfigFlags.pageSizeLimit);
            int max = Math.max(0, getAppConfig().getIntFlag(readFirstString, ConfigFlags.bufferSize));
            MeasurementDatabase queueDb = database;
            assertInitialized(queueDb);
            queueDb.checkOnWorkerThread();
            queueDb.checkInitialized();
            com.google.firebase.a_2.e(pageSize > 0);
            com.google.firebase.a_2.e(max > 0);
            com.google.firebase.a_2.h(readFirstString);
            List list;
            Cursor queueCursor = null;
            try {
                SQLiteDatabase openDatabase = queueDb.openDatabase();
                String[] columns = {StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString("")};
                String[] selectionArgs = {readFirstString};
                queueCursor = openDatabase.query(StringDecryptor.getDecryptedString(""), columns, StringDecryptor.getDecryptedString(""), selectionArgs, null, null, StringDecryptor.getDecryptedString(""), String.valueOf(pageSize));
                if (queueCursor.moveToFirst()) {
                    ArrayList bundles = new ArrayList();
                    int totalBytes = 0;
                    while (true) {
                        long rowId = queueCursor.getLong(0);
                        try {
                            byte[] blob = queueCursor.getBlob(1);
                            MeasurementHelper bundleHelper = queueDb.service.bytesHelper;
                            assertInitialized(bundleHelper);
                            byte[] byteArray;
                            // Decompress the stored bundle.
                            try {
                                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(blob);
                                GZIPInputStream gZIPInputStream = new GZIPInputStream(byteArrayInputStream);
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                byte[] buffer = new byte[1024];
                                while (true) {
                                    int read = gZIPInputStream.read(buffer);
                                    if (read <= 0) {
                                        break;
                                    }
                                    byteArrayOutputStream.write(buffer, 0, read);
                                }
                                gZIPInputStream.close();
                                byteArrayInputStream.close();
                                byteArray = byteArrayOutputStream.toByteArray();
                            } catch (IOException e) {
                                ((AppMeasurement) bundleHelper.host).getLogger().getErrorLogger().logWithArg(StringDecryptor.getDecryptedString(""), e);
                                throw e;
                            }
                            if (!bundles.isEmpty() && byteArray.length + totalBytes > max) {
                                break;
                            }
                            try {
                                com.google.android.gms.internal.measurement.m2_2 parsed = (com.google.android.gms.internal.measurement.m2_2) MeasurementHelper.mergeFromBytes(com.google.android.gms.internal.measurement.n2_2.u1(), byteArray);
                                if (!queueCursor.isNull(2)) {
                                    parsed.k(queueCursor.getInt(2));
                                }
                                totalBytes += byteArray.length;
                                bundles.add(Pair.create((com.google.android.gms.internal.measurement.n2_2) parsed.a(), Long.valueOf(rowId)));
                            } catch (IOException e) {
                                ((AppMeasurement) queueDb.host).getLogger().getErrorLogger().logWithTwoArgs(AppLogger.wrapSensitive(readFirstString), e, StringDecryptor.getDecryptedString(""));
                            }
                        } catch (IOException e) {
                            ((AppMeasurement) queueDb.host).getLogger().getErrorLogger().logWithTwoArgs(AppLogger.wrapSensitive(readFirstString), e, StringDecryptor.getDecryptedString(""));
                        }
                        if (!queueCursor.moveToNext() || totalBytes > max) {
                            break;
                        }
                    }
                    list = bundles;
                } else {
                    list = Collections.emptyList();
                }
            } catch (SQLiteException e) {
                ((AppMeasurement) queueDb.host).getLogger().getErrorLogger().logWithTwoArgs(AppLogger.wrapSensitive(readFirstString), e, StringDecryptor.getDecryptedString(""));
                list = Collections.emptyList();
            } finally {
                if (queueCursor != null) {
                    queueCursor.close();
                }
            }
            if (list.isEmpty()) {
                return;
            }
            ConsentSettings policy = getPolicy(readFirstString);
            if (policy.isAdStorageGranted()) {
                String str;
                Iterator it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        com.google.android.gms.internal.measurement.n2_2 bundle = (com.google.android.gms.internal.measurement.n2_2) ((Pair) it.next()).first;
                        if (!TextUtils.isEmpty(bundle.y())) {
                            str = bundle.y();
                            break;
                        }
                    } else {
                        str = null;
                        break;
                    }
                }
                // Stop at the first bundle whose non-empty y() value differs from the first one found.
                if (str != null) {
                    int position = 0;
                    while (true) {
                        if (position >= list.size()) {
                            break;
                        }
                        com.google.android.gms.internal.measurement.n2_2 bundle = (com.google.android.gms.internal.measurement.n2_2) ((Pair) list.get(position)).first;
                        if (!TextUtils.isEmpty(bundle.y()) && !bundle.y().equals(str)) {
                            list = list.subList(0, position);
                            break;
                        }
                        position++;
                    }
                }
            }
            com.google.android.gms.internal.measurement.k2 batchBuilder = com.google.android.gms.internal.measurement.l2_2.n();
            int size = list.size();
            ArrayList rowIds = new ArrayList(list.size());
            boolean overrideMatches = StringDecryptor.getDecryptedString("").equals(getAppConfig().overrides.getOverride(readFirstString, StringDecryptor.getDecryptedString(""))) && getPolicy(readFirstString).isAdStorageGranted();
            boolean adStorageGranted = getPolicy(readFirstString).isAdStorageGranted();
            boolean analyticsStorageGranted = getPolicy(readFirstString).isAnalyticsStorageGranted();
            int index = 0;
            while (true) {
                MeasurementHelper helper = bytesHelper;
                if (index >= size) {
                    String formattedBatch;
                    if (Log.isLoggable(getLogger().getLoggerTag(), 2)) {
                        assertInitialized(helper);
                        formattedBatch = helper.formatEventList((com.google.android.gms.internal.measurement.l2_2) batchBuilder.a());
                    } else {
                        formattedBatch = null;
                    }
                    assertInitialized(helper);
                    byte[] payload = ((com.google.android.gms.internal.measurement.l2_2) batchBuilder.a()).d();
                    getAppConfig();
                    String uploadUrl = (String) ConfigFlags.nameKey.getValue(null);
                    try {
                        URL url = new URL(uploadUrl);
                        com.google.firebase.a_2.e(!rowIds.isEmpty());
                        if (pendingEvents != null) {
                            getLogger().getErrorLogger().log(StringDecryptor.getDecryptedString(""));
                        } else {
                            this.pendingEvents = new ArrayList(rowIds);
                        }
                        this.appLogger.sessionPref.set(now);
                        String batchLabel = StringDecryptor.getDecryptedString("");
                        if (size > 0) {
                            batchLabel = batchBuilder.h().y1();
                        }
                        getLogger().getVerboseLogger().logWithThreeArgs(StringDecryptor.getDecryptedString(""), batchLabel, payload.length, formattedBatch);
                        this.adStorageDenied = true;
                        assertInitialized(measurementHelper);
                        callbacks.ConnectionListenerHub connectionListenerHub = new callbacks.ConnectionListenerHub(this, 12, readFirstString);
                        measurementHelper.checkOnWorkerThread();
                        measurementHelper.checkInitialized();
                        ((AppMeasurement) measurementHelper.host).getDispatcher().submit(new UploadTask(measurementHelper, readFirstString, url, payload, null, connectionListenerHub));
                    } catch (MalformedURLException e) {
                        getLogger().getErrorLogger().logWithTwoArgs(AppLogger.wrapSensitive(readFirstString), uploadUrl, StringDecryptor.getDecryptedString(""));
                    }
                    return;
                }
                com.google.android.gms.internal.measurement.m2_2 builder = (com.google.android.gms.internal.measurement.m2_2) ((com.google.android.gms.internal.measurement.n2_2) ((Pair) list.get(index)).first).j();
                rowIds.add((Long) ((Pair) list.get(index)).second);
                getAppConfig().requireService();
                if (builder.r) {
                    builder.c();
                    builder.r = false;
                }
                com.google.android.gms.internal.measurement.n2_2.L0((com.google.android.gms.internal.measurement.n2_2) builder.q);
                if (builder.r) {
                    builder.c();
                    builder.r = false;
                }
                com.google.android.gms.internal.measurement.n2_2.v0((com.google.android.gms.internal.measurement.n2_2) builder.q, now);
                if (builder.r) {
                    builder.c();
                    builder.r = false;
                }
                com.google.android.gms.internal.measurement.n2_2.Y((com.google.android.gms.internal.measurement.n2_2) builder.q);
                if (!overrideMatches) {
                    builder.u();
                }
                if (!adStorageGranted) {
                    builder.A();
                    builder.x();
                }
                if (!analyticsStorageGranted) {
                    builder.s();
                }
                if (getAppConfig().getBooleanFlag(readFirstString, ConfigFlags.nullFlag)) {
                    byte[] bundleBytes = ((com.google.android.gms.internal.measurement.n2_2) builder.a()).d();
                    assertInitialized(helper);
                    builder.h(helper.computeDigest(bundleBytes));
                }
                if (batchBuilder.r) {
                    batchBuilder.c();
                    batchBuilder.r = false;
                }
                com.google.android.gms.internal.measurement.l2_2.r((com.google.android.gms.internal.measurement.l2_2) batchBuilder.q, (com.google.android.gms.internal.measurement.n2_2) builder.a());
                index++;
            }
        } finally {
            this.analyticsDenied = false;
            runPendingListeners();
        }
    }
}
