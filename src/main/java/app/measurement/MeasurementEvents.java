package app.measurement;

import android.os.Bundle;

import analytics.AnalyticsContainer;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.y0_2;

/**
 * The analytics core's role of app.report.CrashReportHandler.logAnalyticsEvent (handing a Crashlytics
 * event that passed the filters to the analytics service), moved here with its lines unchanged. This file
 * belongs to the analytics core and stays out of the build with it (it is listed in build.excluded);
 * CrashReportHandler.logAnalyticsEvent throws at that point until it comes in.
 */
public final class MeasurementEvents {

    public static void logAnalyticsEvent(AnalyticsContainer apContainer, String firstValue, String secondValue,
            Bundle event) {
        e1_2 service = (e1_2) apContainer.provider.service;
        service.b(new y0_2(service, firstValue, secondValue, event));
    }
}
