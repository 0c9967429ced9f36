package app.viewmodel;

import javax.inject.Provider;

public final class FormViewModelProvider implements Provider {
    public static final FormViewModelProvider INSTANCE = new FormViewModelProvider();

    @Override
    public final Object get() {
        return new FormViewModel();
    }
}
