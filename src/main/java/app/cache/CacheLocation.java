package app.cache;

import android.content.Context;

import app.util.strings.text;

public final class CacheLocation implements CacheDirectoryProvider {
    public final Context context;
    /**
     * Every location uses this same subdirectory name under its chosen root.
     */
    public final String subDirectory = text.getDecryptedString("y~");
    public final int type;

    public CacheLocation(int type, Context context) {
        this.type = type;
        this.context = context;
    }
}
