/*
 * Runs FontLoader.requestTypeface with the captured arguments on whatever executor calls it. With
 * kind 0, any exception from the lookup propagates to the executor's caller. Any other kind
 * catches every Throwable and returns a FontResult with code -3.
 */
package app.fonts;

import android.content.Context;

import androidx.core.provider.FontRequest;

import java.util.concurrent.Callable;

public final class FontFetchTask implements Callable {
    public final Context context;
    public final String fontName;
    public final int kind;
    public final FontRequest request;
    public final int style;

    public FontFetchTask(String str, Context context, FontRequest request, int i, int i2) {
        this.kind = i2;
        this.fontName = str;
        this.context = context;
        this.request = request;
        this.style = i;
    }

    public final FontResult fetchResult() {
        switch (this.kind) {
            case 0:
                return FontLoader.requestTypeface(this.fontName, this.context, this.request, this.style);
            default:
                try {
                    return FontLoader.requestTypeface(this.fontName, this.context, this.request, this.style);
                } catch (Throwable error) {
                    return new FontResult(-3);
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Both branches behave the same; the difference between kinds lives in fetchResult.
        switch (this.kind) {
            case 0:
                return fetchResult();
            default:
                return fetchResult();
        }
    }
}
