/*
 * Pairs a ByteHolder's bytes with an index fixed at construction.
 */
package app.playservices;

public final class IndexedBytes extends ByteHolder {
    public final int index;

    public IndexedBytes(int index, byte[] bytes) {
        super(bytes);
        this.index = index;
    }

}
