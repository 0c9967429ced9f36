package model;

/** Stand-in for an R8-merged Play Services maps class (no served equivalent under this name): a kind and a target. */
public final class ObjectWrapper {
    public final int kind;
    public final Object target;

    public ObjectWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
