package com.renrafen.travelpal;

import android.util.Log;

/**
 * Stand-in for the R8-outlined android.util.Log calls that the code reaches under this name (the outlined
 * helpers are not in the tree): each hands the tag and message on to android.util.Log.
 */
public final class LogStub {

    private LogStub() {
    }

    public static int getReturnInt(String tag, String msg) {
        return Log.w(tag, msg);
    }

    public static int getReturnInt(String tag, String msg, Throwable tr) {
        return Log.w(tag, msg, tr);
    }

    public static int log(String tag, String msg) {
        return Log.e(tag, msg);
    }

    public static int log(String tag, String msg, Throwable tr) {
        return Log.e(tag, msg, tr);
    }

    public static int debug(String tag, String msg) {
        return Log.d(tag, msg);
    }

    public static int debug(String tag, String msg, Throwable tr) {
        return Log.d(tag, msg, tr);
    }
}
