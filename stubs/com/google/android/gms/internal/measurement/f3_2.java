package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the measurement SDK's obfuscated phenotype content loader (no served equivalent).
 * There is no phenotype content provider here: a() hands out no loader and b() has no values.
 * d is the cache lock, e the cached map, f the change listeners (read by app.cursor.ChangeObserver).
 */
public final class f3_2 {
    public final Object d = new Object();

    public volatile Map e;

    public final List f = new ArrayList();

    public static f3_2 a(ContentResolver resolver, Uri uri) {
        return null;
    }

    public Map b() {
        return Collections.emptyMap();
    }

    /** Drops the shared loaders; none exist here. */
    public static void c() {
    }
}
