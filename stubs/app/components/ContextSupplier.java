package app.components;

import android.content.Context;

import app.sync2.ValueSource;

/**
 * Stand-in for an R8-merged firebase provider lambda over a Context; kind 2 is the heartbeat storage
 * provider of TransportRegistrar (the copied DefaultHeartBeatInfo). That storage class is not in the
 * tree, so asking for the value fails.
 */
public final class ContextSupplier implements ValueSource {
    public final int kind;
    public final Context context;

    public ContextSupplier(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object getValue() {
        throw new UnsupportedOperationException("ContextSupplier " + this.kind);
    }
}
