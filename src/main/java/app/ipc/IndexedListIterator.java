/*
 * Base for a two-way iterator over positions 0 to size-1. Subclasses supply only elementAt, and
 * the cursor index sits between elements, ranging from 0 to size inclusive.
 */
package app.ipc;

import java.util.NoSuchElementException;

import app.strings.codec.text;

public abstract class IndexedListIterator extends UnmodifiableListIterator {

    public final int size;
    public int index;

    public IndexedListIterator(int size, int index) {
        // An index equal to size is allowed and means the cursor starts after the last element;
        // anything outside 0..size throws IndexOutOfBoundsException.
        if (index < 0 || index > size) {
            String format = "}|r|";
            String message = text.getDecryptedString(format);
            throw new IndexOutOfBoundsException(com.bumptech.glide.c_2.W(message, index, size));
        }
        this.size = size;
        this.index = index;
    }

    public abstract Object elementAt(int i);

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Reads the element at the current index and then moves past it.
            int next = index++;
            return elementAt(next);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Moves back first and then reads; with size 3 and index 3, previous returns element 2
            // and leaves index at 2, so a following next returns that same element.
            int previous = --index;
            return elementAt(previous);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }
}
