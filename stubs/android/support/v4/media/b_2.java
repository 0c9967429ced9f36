package android.support.v4.media;

/**
 * Stand-in for b_2, a class of R8-outlined helpers (string building, a float step, and u, which R8 left before code
 * it found unreachable); the outlined bodies are not in the tree. Only the members the callers use;
 * app.measurement.TabIndicatorUtils takes one as a constructor argument.
 */
public final class b_2 {

    private b_2() {
    }

    // R8 put this before a `throw null` on a path it proved dead; it does nothing.
    public static void u(Object obj) {
    }

    public static String i(String str, int i) {
        return str + i;
    }

    public static String l(String str, String str2) {
        return str + str2;
    }

    public static String m(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static StringBuilder o(String str, int i, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        return sb;
    }

    public static StringBuilder p(String str, String str2, String str3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(str3);
        return sb;
    }

    // (a - b) * c + d: a linear step from d towards a, as app.zoom.ScaleAnimator uses it.
    public static float f(float a, float b, float c, float d) {
        return ((a - b) * c) + d;
    }
}
