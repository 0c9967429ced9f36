package records;

/**
 * Stand-in for a Crashlytics report record type (an R8-renamed internal) as app.fonts.SortComparator
 * kind 1 casts to it. No member of it is used.
 */
public abstract class Item {
}
