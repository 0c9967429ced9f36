package delivery;

/**
 * Stand-in for a library-internal element that TaskRunner kind 27 delivers (library not identified;
 * nothing in the tree builds one).
 */
public final class ContinuationElement {
}
