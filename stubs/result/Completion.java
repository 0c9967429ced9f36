package result;

/**
 * Stand-in for the "no result" singleton that LongFlagSupplier3 returns (which library it belongs
 * to is not known).
 */
public final class Completion {
    public static final Completion INSTANCE = new Completion();

    private Completion() {
    }
}
