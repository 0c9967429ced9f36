package com.google.android.gms.internal.measurement;

import android.content.Context;

/**
 * Stand-in for the measurement SDK's supplier of phenotype flag overrides read from the device
 * (no served equivalent). There is no override source here: it supplies none (null).
 */
public final class zzhm implements r3_2 {
    public final Context context;

    public zzhm(Context context) {
        this.context = context;
    }

    @Override
    public Object a() {
        return null;
    }
}
