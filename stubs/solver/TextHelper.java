package solver;

/** Stand-in for an R8-outlined string helper (no library has it): a StringBuilder that starts with the text. */
public final class TextHelper {
    private TextHelper() {
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }
}
