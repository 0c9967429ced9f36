package com.renrafen.travelpal;

import android.util.Log;

/** The app's log helper: writes a debug line and returns what android.util.Log returns. */
public final class LogStub {
    private LogStub() {
    }

    public static int getReturnInt(String tag, String message) {
        return Log.d(tag, message);
    }

    public static int getReturnInt(String tag, String message, Throwable throwable) {
        return Log.d(tag, message, throwable);
    }
}
