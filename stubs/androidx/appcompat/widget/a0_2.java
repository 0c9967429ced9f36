package androidx.appcompat.widget;

/**
 * Stand-in for the R8-merged class a0_2 in the role com.bumptech.glide.i_2 names it: Firebase
 * Crashlytics' internal UserMetadata, the owner of a key map (not served here). Only the type is used.
 */
public final class a0_2 {
}
