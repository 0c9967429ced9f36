package listeners;

/** Stand-in for an R8-merged listener class (no served equivalent under this name): a kind and its owner. */
public final class ChangeListener {
    public final int kind;
    public final Object owner;

    public ChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
