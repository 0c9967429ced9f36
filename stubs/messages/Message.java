package messages;

/**
 * Stand-in for a library-internal message that TaskRunner kind 25 hands to relay.Relay.forward; the
 * library is not identified and nothing in the tree builds one.
 */
public final class Message {
}
