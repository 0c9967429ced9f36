package com.google.firebase.crashlytics.internal;

import android.content.Context;

/** Stand-in for firebase-crashlytics' DevelopmentPlatformProvider (not on the class path): holds its context as a. */
public final class DevelopmentPlatformProvider {
    public final Context a;

    public DevelopmentPlatformProvider(Context context) {
        this.a = context;
    }
}
