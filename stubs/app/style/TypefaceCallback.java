package app.style;

import android.graphics.Typeface;

/**
 * Stand-in for the font-loaded callback (an androidx font callback, R8-renamed) that app.fonts.TaskRunnable
 * kind 0 hands a loaded typeface to. Nothing in the tree builds that kind.
 */
public interface TypefaceCallback {
    void onTypefaceLoaded(Typeface typeface);
}
