/*
 * Presents a window of another ImmutableList without copying: each read goes to the parent at
 * index plus offset, and the parent's backing array is shared.
 */
package app.ipc;

public final class ImmutableSubList extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList parentList;

    public ImmutableSubList(ImmutableList immutableList, int i, int i2) {
        this.parentList = immutableList;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final int internalLength() {
        // Gives the end position of this window in that shared array.
        return offset() + length;
    }

    @Override
    public final int offset() {
        // Offsets add up through the chain of parents, which gives this window's start in the
        // shared internal array.
        return parentList.offset() + offset;
    }

    @Override
    public final Object get(int i) {
        com.bumptech.glide.c_2.U(i, length);
        int i2 = i + offset;
        return parentList.get(i2);
    }

    @Override
    public final boolean isPartial() {
        // Always partial, which makes ServiceInfo2 copy such lists into an array of their own.
        return true;
    }

    @Override
    public final Object[] internalArray() {
        return parentList.internalArray();
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        com.bumptech.glide.c_2.V(fromIndex, toIndex, length);
        // A sub-list of this view is requested from the parent with shifted bounds, so the result
        // is a view on the parent rather than on this view.
        int i = offset;
        return parentList.subList(fromIndex + i, toIndex + i);
    }

    @Override
    public final int size() {
        return length;
    }
}
