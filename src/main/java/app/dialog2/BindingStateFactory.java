/*
 * Provider that returns a new BindingState from each get(); the shared INSTANCE itself holds no
 * state.
 */
package app.dialog2;

import javax.inject.Provider;

public final class BindingStateFactory implements Provider {
    public static final BindingStateFactory INSTANCE;
    @Override
    public final Object get() {
        return new BindingState();
    }

    static {
        INSTANCE = new BindingStateFactory();
    }
}
