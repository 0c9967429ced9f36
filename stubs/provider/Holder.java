package provider;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import app.fonts.ConfigHolder;

/**
 * Stand-in for androidx.core's internal FontProvider.getFontFamilyResult as the copied font loader
 * (app.fonts.FontLoader) calls it: asks the font provider through the public
 * FontsContractCompat.fetchFonts and hands the status and fonts on in the tree's result holder
 * (app.fonts.ConfigHolder, font kind).
 */
public final class Holder {
    private Holder() {
    }

    public static ConfigHolder lookup(Context context, FontRequest request) throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        return new ConfigHolder(result.getStatusCode(), result.getFonts());
    }
}
