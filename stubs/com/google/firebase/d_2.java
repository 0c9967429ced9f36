package com.google.firebase;

/** Stand-in for an R8-merged Firebase class (no served equivalent under this name), held by app.data.MultiTypeHolder kind 7. */
public final class d_2 {
}
