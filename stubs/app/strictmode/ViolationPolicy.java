package app.strictmode;

/**
 * Stand-in for androidx.fragment's FragmentStrictMode.Flag as the tree's copy names its values (the
 * enum is not in the tree): the three flags FragmentStrictMode checks.
 */
public enum ViolationPolicy {
    PENALTY_LOG,
    PENALTY_HANDLER,
    DETECT_FRAGMENT_REUSE
}
