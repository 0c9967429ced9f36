package sequence;

/** Stand-in for a library value of unknown origin (no served equivalent found): an index into a Source. */
public final class Position {
    public final int index;
    public final Source source;

    public Position(int index, Source source) {
        this.index = index;
        this.source = source;
    }
}
