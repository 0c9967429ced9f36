package com.google.android.gms.internal.measurement;

import java.util.Iterator;

import app.measurement.EventParams;

/**
 * Stand-in for the measurement SDK's obfuscated iterator over an event's parameter names (no
 * served equivalent).
 */
public final class a6_2 implements Iterator {
    private final Iterator keys;

    public a6_2(EventParams params) {
        this.keys = params.bundle.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public Object next() {
        return keys.next();
    }
}
