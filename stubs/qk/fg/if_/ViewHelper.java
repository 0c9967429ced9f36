package qk.fg.if_;

import android.view.View;

/**
 * Stand-in for the protection SDK's view helpers of this name (outlined casts the SDK's obfuscator put between
 * the app and its views), which can't be had: each hands back the view it is given, so the caller works on its
 * own view as before.
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static <T> T wrap(T view) { return view; }
    public static <T> T unwrap(T view) { return view; }
    public static <T> T passThrough(T view) { return view; }
    public static <T> T ensureBound(T view) { return view; }
    public static <T> T getInputView(T view) { return view; }
    public static <T> T asTextView(T view) { return view; }
    public static <T> T readText(T view) { return view; }
    public static <T> T asAutoComplete(T view) { return view; }
    public static <T> T asEditText(T view) { return view; }
    public static <T> T asView(T view) { return view; }
    public static <T> T findTextField(T view) { return view; }
    public static <T> T findView(T view) { return view; }
    public static <T> T getAutoCompleteView(T view) { return view; }
    public static <T> T getEditText(T view) { return view; }
    public static <T> T getFocusableView(T view) { return view; }
    public static <T> T getListView(T view) { return view; }
    public static <T> T getTextInputView(T view) { return view; }
    public static <T> T toView(T view) { return view; }
    public static <T> T wrapView(T view) { return view; }

    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
