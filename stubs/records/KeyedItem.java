package records;

/**
 * Stand-in for a Crashlytics report record with a key (custom attribute; an R8-renamed internal) as
 * app.fonts.SortComparator kind 1 orders them by key.
 */
public abstract class KeyedItem extends Item {
    public String key;
}
