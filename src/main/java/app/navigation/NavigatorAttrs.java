package app.navigation;

// Holds attribute keys used by the fragment navigator.
public abstract class NavigatorAttrs {
    public static final int[] FRAGMENT_NAVIGATOR_ALT = {16842755};
    /**
     * Both arrays hold the same single attribute; inflate reads it at index 0.
     */
    public static final int[] FRAGMENT_NAVIGATOR = {16842755};
    public static final int[] NAVIGATION_ATTRS = {2130903426};
}
