package keys;

/** Stand-in for a generated value class of a Firebase component (not on the class path): a token with its expiry and status. */
public final class KeyResult {
    public final String token;
    public final Long expiry;
    public final KeyStatus status;

    public KeyResult(String token, Long expiry, KeyStatus status) {
        this.token = token;
        this.expiry = expiry;
        this.status = status;
    }
}
