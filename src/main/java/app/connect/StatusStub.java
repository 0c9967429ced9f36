/*
 * Abstract binder stub base for StatusService, passing null and 0 to BinderStub.
 */
package app.connect;

import binder.BinderStub;

public abstract class StatusStub extends BinderStub implements StatusService {
    public static final int STUB_MARKER;

    static {
        STUB_MARKER = 0;
    }

    protected StatusStub() {
        super(null, 0);
    }
}
