package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement SDK's obfuscated Supplier interface (no served equivalent).
 */
public interface r3_2 {
    Object a();
}
