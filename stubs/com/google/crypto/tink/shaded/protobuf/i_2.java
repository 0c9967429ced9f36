package com.google.crypto.tink.shaded.protobuf;

/**
 * Stand-in for an R8-merged class (no served equivalent under this name): small objects told apart by p, used as
 * Play Services' Api.ClientKey and as Glide's pool resetter (p = 13 keeps a pooled list's contents).
 */
public class i_2 {
    public final int p;

    public i_2(int p) {
        this.p = p;
    }
}
