package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the measurement SDK's obfuscated phenotype flag (no served equivalent). f, g and h
 * are the shared lock, the shared context holder and the version counter that the runtime sets.
 * There is no phenotype source here, so b() throws IllegalStateException, as the real flag does
 * before it is set up; Flag then falls back to its default.
 */
public final class m3_2 {
    public static final Object f = new Object();

    public static volatile e3_2 g;

    public static final AtomicInteger h = new AtomicInteger();

    public final Object b() {
        throw new IllegalStateException("no phenotype flag source");
    }
}
