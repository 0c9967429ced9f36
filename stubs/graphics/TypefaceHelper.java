package graphics;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

/**
 * Stand-in for androidx.core's private TypefaceCompat implementation holder as the copied font loader
 * (app.fonts.FontLoader) calls it: builds a typeface from fetched fonts through the public
 * TypefaceCompat.createFromFontInfo.
 */
public final class TypefaceHelper {
    public static final TypefaceHelper impl = new TypefaceHelper();

    public Typeface createFromFonts(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        return TypefaceCompat.createFromFontInfo(context, null, fonts, style);
    }
}
