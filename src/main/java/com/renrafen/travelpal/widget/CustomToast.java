package com.renrafen.travelpal.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toasts. type: 1 info, 2 warning, 3 error; long is 1 for the long toast, 0 for the
 * short one.
 */
public final class CustomToast {
    public static int stable = 0;

    private CustomToast() {
    }

    public static Toast make(int isLong, int type, Context context, String message) {
        return Toast.makeText(context, message, isLong == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }
}
