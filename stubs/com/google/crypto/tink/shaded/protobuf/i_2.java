package com.google.crypto.tink.shaded.protobuf;

/**
 * Stand-in for i_2, an R8-merged class (not Tink's) that the copied Play Services and Glide code creates
 * as a key or a factory object (the copied Api's client key, the exception mapper of a task call, Glide
 * list / map factories 14 and 15). The callers only create and hold it.
 */
public final class i_2 {
    public final int kind;

    public i_2() {
        this.kind = 0;
    }

    public i_2(int kind) {
        this.kind = kind;
    }
}
