package com.google.android.gms.internal.measurement;

import android.net.Uri;

/**
 * Stand-in for the measurement SDK's obfuscated holder of the phenotype content URI (no served
 * equivalent). There is no phenotype provider here, so it names none.
 */
public final class j3_2 {
    private j3_2() {
    }

    public static Uri a() {
        return Uri.EMPTY;
    }
}
