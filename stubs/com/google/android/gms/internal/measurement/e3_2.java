package com.google.android.gms.internal.measurement;

import android.content.Context;

/**
 * Stand-in for the measurement SDK's obfuscated phenotype context holder (no served equivalent):
 * the application context and the supplier of flag overrides.
 */
public final class e3_2 {
    public final Context a;

    public final r3_2 b;

    public e3_2(Context context, r3_2 overrides) {
        this.a = context;
        this.b = overrides;
    }
}
