package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import protect.strings.runtime.text;

/**
 * The analytics core's reads that background.QueryCallable ran as its kinds 5 and 6, moved here with
 * their lines unchanged. This file belongs to the analytics core and stays out of the build with it
 * (it is listed in build.excluded); QueryCallable's kinds 5 and 6 throw until it comes in.
 */
public final class MeasurementQueries {
    private MeasurementQueries() {
    }

    /** QueryCallable kind 5: source is a MeasurementBinder, argument the app id. */
    public static Object readUserAttributes(Object source, Object argument) {
                MeasurementBinder binder = (MeasurementBinder) source;
                // Order matters: the service is prepared before its database is taken, and the
                // database must pass the initialization check before the read.
                binder.service.prepare();
                MeasurementDatabase md = binder.service.database;
                ServiceContext.assertInitialized(md);
                return md.readUserAttributes((String) argument);
    }

    /** QueryCallable kind 6: source is a ServiceContext, argument a ConditionalUserPropertyParcel. */
    public static Object upsertAppInfo(Object source, Object argument) {
                ServiceContext sc = (ServiceContext) source;
                String app = ((ConditionalUserPropertyParcel) argument).appId;
                Preconditions.checkNotNull(app);
                // Both the app's policy and the consent parsed from the parcel must allow the
                // write. Otherwise it logs and returns null without writing.
                if (sc.getPolicy(app).isAllowed() && ConsentSettings.parse(((ConditionalUserPropertyParcel) argument).timedOutParameters).isAllowed())
                    return sc.upsertAppInfo((ConditionalUserPropertyParcel) argument).getResult();
                else {
                    AppLogger logger = sc.getLogger();
                    logger.verboseLogger.log(text.getDecryptedString("y~v|"));
                    return null;
                }
    }
}
