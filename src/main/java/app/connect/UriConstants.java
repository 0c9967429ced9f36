/*
 * Its static initializer builds a Uri from a parsed base with two appended path segments, and sets
 * PLACEHOLDER to 0.
 */
package app.connect;

import android.net.Uri;

import app.text.codec.Text;

public abstract class UriConstants {
    public static final int PLACEHOLDER;

    static {
        Uri.parse(Text.getDecryptedString("trzt")).buildUpon().
                appendPath(Text.getDecryptedString("trzu")).appendPath(Text.getDecryptedString("tr{|")).build();
        PLACEHOLDER = 0;
    }
}
