package app.text;

/**
 * Stand-in for TextConcat, an R8 outline; fail() stood before a `throw null` on a path R8 proved
 * dead, so it does nothing.
 */
public final class TextConcat {

    private TextConcat() {
    }

    public static void fail(Object obj) {
    }
}
