package android.support.v4.media;

/**
 * Stand-in for an R8-made helper class of shared statics (no library has it): u throws for a value that should
 * not be reached, l and o build strings. app.measurement.TabIndicatorUtils takes one as a constructor argument.
 */
public final class b_2 {
    private b_2() {
    }

    public static void u(Object value) {
        throw new IllegalStateException(String.valueOf(value));
    }

    public static String l(String first, String second) {
        return first + second;
    }

    public static StringBuilder o(String first, int number, String second) {
        return new StringBuilder(first).append(number).append(second);
    }
}
