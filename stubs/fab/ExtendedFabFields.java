package fab;

/**
 * Stand-in for the size fields of Material's ExtendedFloatingActionButton that app.data.MultiTypeHolder's size
 * role reads under shrunk names (Material keeps them private): V and W the original width and height, O and P
 * the collapsed size and the extended start padding.
 */
public final class ExtendedFabFields {
    public int V;
    public int W;
    public int O;
    public int P;
}
