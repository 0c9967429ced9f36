package com.google.crypto.tink.shaded.protobuf;

/**
 * Stand-in for i_2, an R8-merged class (not Tink's) that the copied Play Services and Glide code creates
 * as a key or a factory object, told apart by p (the copied Api's client key, the exception mapper of a
 * task call, Glide list / map factories 14 and 15, Glide's pool resetter: p = 13 keeps a pooled list's
 * contents). The callers only create it and read p.
 */
public final class i_2 {
    public final int p;

    public i_2() {
        this(0);
    }

    public i_2(int p) {
        this.p = p;
    }
}
