package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a Firebase Analytics internal (no served equivalent under this shape): an event with a name, a
 * timestamp and parameters, as app.data.MultiHolder's event-holder role builds and copies it.
 */
public final class b_2 implements Cloneable {
    public final String name;
    public final long timestamp;
    public final Map params;

    public b_2(String name, long timestamp, Map params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params == null ? new HashMap() : params;
    }

    @Override
    public b_2 clone() {
        return new b_2(name, timestamp, new HashMap(params));
    }
}
