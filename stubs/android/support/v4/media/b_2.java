package android.support.v4.media;

/**
 * Stand-in for an R8 class of outlined helpers (no served equivalent). Here only as the type of a
 * constructor argument of app.measurement.TabIndicatorUtils; no member is used by this area.
 */
public final class b_2 {
}
