package result;

/** Stand-in for a generated value class of a Firebase component (not on the class path): two names and a number. */
public final class CallbackResult {
    public final String first;
    public final String second;
    public final Long number;

    public CallbackResult(String first, String second, Long number) {
        this.first = first;
        this.second = second;
        this.number = number;
    }
}
