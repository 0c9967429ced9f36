package app.ui.launch;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The set-up block for the intent that opens the dashboard after the one-time code is verified.
 * It puts no extras, so the dashboard opens on its first tab.
 */
public final class DashboardIntentSetup implements Function1<Intent, Unit> {
    public static final DashboardIntentSetup INSTANCE = new DashboardIntentSetup();

    @Override
    public final Unit invoke(Intent intent) {
        return Unit.INSTANCE;
    }
}
