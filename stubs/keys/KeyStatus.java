package keys;

/** Stand-in for a generated value type of a Firebase component (not on the class path): a result status. */
public final class KeyStatus {
}
