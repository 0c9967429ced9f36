package app.viewmodel;

import provider.Provider2;

public final class FormViewModelProvider implements Provider2 {
    public static final FormViewModelProvider INSTANCE = new FormViewModelProvider();

    @Override
    public final Object get() {
        return new FormViewModel();
    }
}
