package com.google.firebase;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * The trip screens' label helpers that R8 merged into a class under this name: a text whose value
 * parts are shown in bold (a label followed by its value).
 */
public final class a_2 {
    private a_2() {
    }

    /** Sets text, with value in bold where it occurs. */
    public static void w(TextView view, String text, String value) {
        SpannableString styled = new SpannableString(text);
        bold(styled, text, value, 0);
        view.setText(styled);
    }

    /** Sets the three lines one after the other, each value in bold within its own line. */
    public static void x(TextView view, String first, String second, String third, String firstValue,
                         String secondValue, String thirdValue) {
        String text = first + second + third;
        SpannableString styled = new SpannableString(text);
        bold(styled, text, firstValue, 0);
        bold(styled, text, secondValue, first.length());
        bold(styled, text, thirdValue, first.length() + second.length());
        view.setText(styled);
    }

    private static void bold(SpannableString styled, String text, String value, int from) {
        if (value == null || value.isEmpty()) {
            return;
        }
        int start = text.indexOf(value, from);
        if (start >= 0) {
            styled.setSpan(new StyleSpan(Typeface.BOLD), start, start + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
