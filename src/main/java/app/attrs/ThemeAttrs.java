/*
 * Holds one public constant: a shared int array with a single id.
 */
package app.attrs;

public abstract class ThemeAttrs {
    public static final int[] ATTRS = {2130903469};
}
