/*
 * Callable that runs one database read on behalf of a MeasurementBinder's service, choosing the
 * query by queryType and passing three string filters through unchanged. Each branch first runs
 * the service's database version check, then asserts the database is initialized, then reads.
 * Types 0 and 1 read filtered user attributes, while 2 and any other value read conditional
 * properties. The result comes back as a plain Object to whoever runs the task, so callers must
 * cast it to match the type they asked for.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class CallableQueryTask implements Callable {
    /**
     * 0 or 1 selects user attributes; 2 and every other int, including negatives, select
     * conditional properties through the default branch.
     */
    public final int queryType;
    public final MeasurementBinder owner;
    /**
     * The three filters are handed to the database reader in this same order, first, second,
     * third, and none are checked here, so null values reach the reader as they are.
     */
    public final String firstFilter;
    public final String secondFilter;
    public final String thirdFilter;

    public CallableQueryTask(MeasurementBinder measurementBinder, String str, String str2, String str3, int i) {
        this.queryType = i;
        this.owner = measurementBinder;
        this.firstFilter = str;
        this.secondFilter = str2;
        this.thirdFilter = str3;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.queryType;
        MeasurementBinder measurementBinder = this.owner;
        switch (i) {
            case 0:
                measurementBinder.service.checkDatabaseVersion();
                MeasurementDatabase measurementDatabase = measurementBinder.service.database;
                EventUploader.assertInitialized(measurementDatabase);
                return measurementDatabase.readUserAttributesFiltered(this.firstFilter, this.secondFilter, this.thirdFilter);
            case 1:
                measurementBinder.service.checkDatabaseVersion();
                MeasurementDatabase measurementDatabase2 = measurementBinder.service.database;
                EventUploader.assertInitialized(measurementDatabase2);
                return measurementDatabase2.readUserAttributesFiltered(this.firstFilter, this.secondFilter, this.thirdFilter);
            case 2:
                measurementBinder.service.checkDatabaseVersion();
                MeasurementDatabase measurementDatabase3 = measurementBinder.service.database;
                EventUploader.assertInitialized(measurementDatabase3);
                return measurementDatabase3.readConditionalProperties(this.firstFilter, this.secondFilter, this.thirdFilter);
            default:
                measurementBinder.service.checkDatabaseVersion();
                MeasurementDatabase measurementDatabase4 = measurementBinder.service.database;
                EventUploader.assertInitialized(measurementDatabase4);
                return measurementDatabase4.readConditionalProperties(this.firstFilter, this.secondFilter, this.thirdFilter);
        }
    }
}
