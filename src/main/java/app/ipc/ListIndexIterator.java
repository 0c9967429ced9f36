/*
 * Iterates an ImmutableList by index, reading the list size once at construction and fetching each
 * element through the list's get.
 */
package app.ipc;

public final class ListIndexIterator extends IndexedListIterator {
    public final ImmutableList list;

    public ListIndexIterator(ImmutableList list, int index) {
        super(list.size(), index);
        this.list = list;
    }

    @Override
    public final Object elementAt(int i) {
        return this.list.get(i);
    }
}
