/*
 * Runs preparation on the binder's service and verification on its data helper, then always throws
 * IllegalStateException. Callers therefore never receive a result, only an exception from those
 * steps or from the final throw.
 */
package app.measurement;

import java.util.concurrent.Callable;

import guard.strings.text.Decoder;

public final class OwnerCallable implements Callable {
    public final MeasurementBinder binder;

    public OwnerCallable(MeasurementBinder binder, EventParcel event, String name) {
        this.binder = binder;
    }

    @Override
    public final Object call() {
        MeasurementBinder measurementBinder = this.binder;
        measurementBinder.service.prepare();
        MeasurementHelper dataHelper = measurementBinder.service.dataHelper;
        MeasurementService.requireInitialized(dataHelper);
        dataHelper.verify();
        throw new IllegalStateException(Decoder.decode("~ztz"));
    }
}
