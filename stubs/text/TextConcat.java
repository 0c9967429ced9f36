package text;

/**
 * Stand-in for TextConcat, a class of R8-outlined StringBuilder helpers whose bodies are not in the tree;
 * only the members the callers use.
 */
public final class TextConcat {

    private TextConcat() {
    }

    public static String concat(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }
}
