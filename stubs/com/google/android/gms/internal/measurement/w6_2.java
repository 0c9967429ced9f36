package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated phenotype flag group of the measurement SDK (no served equivalent):
 * only the flags its callers read. Each flag is an m3_2, which has no phenotype source here.
 */
public final class w6_2 {
    public static final m3_2 A = new m3_2();
    public static final m3_2 B = new m3_2();
    public static final m3_2 C = new m3_2();
    public static final m3_2 D = new m3_2();
    public static final m3_2 E = new m3_2();
    public static final m3_2 F = new m3_2();
    public static final m3_2 H = new m3_2();
    public static final m3_2 I = new m3_2();
    public static final m3_2 b = new m3_2();
    public static final m3_2 c = new m3_2();
    public static final m3_2 d = new m3_2();
    public static final m3_2 e = new m3_2();
    public static final m3_2 f = new m3_2();
    public static final m3_2 g = new m3_2();
    public static final m3_2 h = new m3_2();
    public static final m3_2 i = new m3_2();
    public static final m3_2 j = new m3_2();
    public static final m3_2 k = new m3_2();
    public static final m3_2 l = new m3_2();
    public static final m3_2 o = new m3_2();
    public static final m3_2 p = new m3_2();
    public static final m3_2 q = new m3_2();
    public static final m3_2 r = new m3_2();
    public static final m3_2 s = new m3_2();
    public static final m3_2 t = new m3_2();
    public static final m3_2 v = new m3_2();
    public static final m3_2 w = new m3_2();
    public static final m3_2 x = new m3_2();
    public static final m3_2 y = new m3_2();
    public static final m3_2 z = new m3_2();
}
