package compat;

import android.os.Build;

/**
 * Stand-in for play-services-base's internal PendingIntent flag constant (obfuscated in the served
 * artifact): FLAG_IMMUTABLE from Android 12 on, none before.
 */
public final class PendingIntentFlags {
    public static final int BASE_FLAGS = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
    public static final int extraFlags = BASE_FLAGS;

    private PendingIntentFlags() {
    }
}
