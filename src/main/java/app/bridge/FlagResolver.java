/*
 * Contract for looking up an integer for a named key in a Context, plus a variant that also takes
 * a boolean.
 */
package app.bridge;

import android.content.Context;

public interface FlagResolver {
    int resolve(Context context, String str);

    int resolveFlag(Context context, String str, boolean z);
}
