package app.viewmodel2;

import androidx.databinding.ObservableField;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of SharedViewModel's state: the loading flag the screens bind and set, false at
 * first.
 */
public final class QueryDefinitions implements Function0<ObservableField<Boolean>> {
    public static final QueryDefinitions STATE_INITIALIZER = new QueryDefinitions();

    @Override
    public final ObservableField<Boolean> invoke() {
        return new ObservableField<>(Boolean.FALSE);
    }
}
