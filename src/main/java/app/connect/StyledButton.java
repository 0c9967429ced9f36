/*
 * Button with the platform's default button style, plus a helper that picks one of three ints by
 * an index.
 */
package app.connect;

import android.content.Context;
import android.widget.Button;

import app.text.codec.Text;

public final class StyledButton extends Button {
    public StyledButton(final Context context) {
        super(context, null, android.R.attr.buttonStyle);
    }

    /**
     * Index 0, 1 and 2 pick n2, n3 and n4, so selectValue(1, 10, 20, 30) returns 20. Any other
     * index throws IllegalStateException.
     */
    public static final int selectValue(final int n, final int n2, final int n3, final int n4) {
        switch (n) {
            default: {
                throw new IllegalStateException(android.support.v4.media.b_2.i(Text.getDecryptedString("u{s~"), n));
            }
            case 2: {
                return n4;
            }
            case 1: {
                return n3;
            }
            case 0: {
                return n2;
            }
        }
    }

}
