package app.dialog2;

import inject.Provider2;

public final class BindingStateFactory implements Provider2 {
    public static final BindingStateFactory INSTANCE;
    @Override
    public final Object get() {
        return new BindingState();
    }

    static {
        INSTANCE = new BindingStateFactory();
    }
}
