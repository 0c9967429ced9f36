package com.bumptech.glide;

import app.playservices.Feature;

/**
 * Stand-in for c_2, a class of R8-merged static helpers (not Glide's): only the members the copied
 * location internals in app/ipc use: index checks for the immutable lists (U, V), the out-of-range
 * message (W) and the location client's feature list (a), whose entries are not in the tree; and, for
 * TaskRunner's default kind, the failed result a continuation is resumed with (h, Kotlin's
 * createFailure).
 */
public final class c_2 {
    public static final Feature[] a = new Feature[0];

    private c_2() {
    }

    public static int U(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return index;
    }

    public static void V(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }

    public static String W(String desc, int index, int size) {
        return desc + " " + index + ", size " + size;
    }

    public static Object h(Exception exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
