package com.google.crypto.tink.shaded.protobuf;

import app.sync2.ValueSource;

import java.util.ArrayList;

/**
 * Stand-in for i_2, an R8-merged class (not Tink's) that the copied Play Services and Glide code creates
 * as a key or a factory object, told apart by p (the copied Api's client key, the exception mapper of a
 * task call, Glide list / map factories 14 and 15, Glide's pool resetter: p = 13 keeps a pooled list's
 * contents). The callers create it and read p; as the list factory of Glide's pool (14, the value source of
 * app.data.MultiTypeHolder kind 4) it makes a new ArrayList.
 */
public final class i_2 implements ValueSource {
    public final int p;

    public i_2() {
        this(0);
    }

    public i_2(int p) {
        this.p = p;
    }

    @Override
    public Object getValue() {
        if (p == 14) {
            return new ArrayList<>();
        }
        throw new UnsupportedOperationException("i_2 kind " + p + " makes no value");
    }
}
