package textutil;

/**
 * Stand-in for an R8 outline helper (no served equivalent): appends two strings to a builder and
 * returns its text.
 */
public final class TextConcat {
    private TextConcat() {
    }

    public static String b(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return b(builder, first, second);
    }
}
