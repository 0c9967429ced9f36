package sequence;

/**
 * Stand-in for a library type of unknown origin (no served equivalent found; merged into app.fonts.ConfigHolder
 * by R8): a source with a DEFAULT instance.
 */
public final class Source {
    public static final Source DEFAULT = new Source();
}
