package com.google.gson.internal;

/**
 * Stand-in for the R8-merged class d_2 (not Gson) in its role as TaskRunner kind 4 reads it: Glide's
 * uncaught-throwable strategy, whose field p says what to do with a throwable (13 ignore, 14 log,
 * anything else throw).
 */
public final class d_2 {
    public int p;
}
