package frames;

/**
 * Stand-in for a library-internal frame that TaskRunner kind 28 delivers (library not identified;
 * nothing in the tree builds one).
 */
public final class Frame {
}
