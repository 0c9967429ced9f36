package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Stand-in for the measurement SDK's obfuscated InitializationParams (no served equivalent): the
 * values handed to the runtime when it is started, as plain fields.
 */
public final class p0_2 {
    public final long p;
    public final long q;
    public final boolean r;
    public final String s;
    public final String t;
    public final String u;
    public final Bundle v;
    public final String w;

    public p0_2(long p, long q, boolean r, String s, String t, String u, Bundle v, String w) {
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
    }
}
