package app.fonts;

import android.graphics.Typeface;

/**
 * Stand-in for androidx.core's internal FontRequestWorker.TypefaceResult as the copied font loader
 * (app.fonts.FontLoader) builds it: a typeface, or a failure code (0 with a typeface).
 */
public final class FontResult {
    public final Typeface typeface;
    public final int result;

    public FontResult(int result) {
        this.typeface = null;
        this.result = result;
    }

    public FontResult(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }
}
