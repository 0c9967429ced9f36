package app.codec;

import android.support.v4.media.b_2;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

import guard.strings.text.Decoder;

import connection.ConnectionFailedListener;

/**
 * Maps the known values to indices and back.
 */
public abstract class EnumIndexMap {

    /**
     * Maps values to their integer indices.
     */
    public static final HashMap valueToIndex = new HashMap<>();
    /**
     * Inverse of valueToIndex, filled once in the static block so both directions always agree.
     */
    public static final SparseArray indexToValue = new SparseArray<>();

    static {
        // Indices must stay distinct, since a repeated index would leave the inverse holding only
        // one value.
        valueToIndex.put(ConnectionFailedListener.FIRST, 0);
        valueToIndex.put(ConnectionFailedListener.SECOND, 1);
        valueToIndex.put(ConnectionFailedListener.THIRD, 2);

        // Map all keys back as the inverse of `valueToIndex`
        for (ConnectionFailedListener value : (Set<ConnectionFailedListener>) valueToIndex.keySet()) {
            // HashMap key order is unordered; SparseArray.append falls back to a normal put when a
            // key is not larger than the last one.
            indexToValue.append((Integer) valueToIndex.get(value), value);
        }
    }

    /**
     * @param value the value we want to map to an index.
     */
    public static int toIndex(ConnectionFailedListener value) {
        final Integer index = (Integer) valueToIndex.get(value);
        // Unmapped values, null included, throw instead of returning a default index.
        if (index == null) throw new IllegalStateException(Decoder.decode("y}p~") + value);
        return index;
    }

    /**
     * @param index the index we want to map back to a value.
     */
    public static ConnectionFailedListener fromIndex(int index) {
        final ConnectionFailedListener value = (ConnectionFailedListener) indexToValue.get(index);
        // Indices outside 0..2 throw rather than return null.
        if (value == null) throw new IllegalArgumentException(b_2.i(Decoder.decode("y}p\u007f"), index));
        return value;
    }
}
