package m8;

import android.content.Context;

/** Stand-in for firebase-crashlytics' CommonUtils (not on the class path): l looks a resource up by name and type. */
public final class e_2 {
    private e_2() {
    }

    public static int l(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
