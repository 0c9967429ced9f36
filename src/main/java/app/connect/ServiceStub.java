/*
 * Abstract binder stub base for ClientCallbacks, passing null and 0 to the BinderStub constructor.
 */
package app.connect;

import binder.BinderStub;

public abstract class ServiceStub extends BinderStub implements ClientCallbacks {
    public static final int STUB_MARKER;

    static {
        STUB_MARKER = 0;
    }

    protected ServiceStub() {
        super(null, 0);
    }
}
