package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement SDK's obfuscated Suppliers helper (no served equivalent):
 * f(supplier) memoizes the supplier.
 */
public final class l5_2 {
    private l5_2() {
    }

    public static r3_2 f(final r3_2 supplier) {
        return new r3_2() {
            private boolean done;
            private Object value;

            @Override
            public synchronized Object a() {
                if (!done) {
                    value = supplier.a();
                    done = true;
                }
                return value;
            }
        };
    }
}
