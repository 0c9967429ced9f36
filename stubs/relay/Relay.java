package relay;

import messages.Message;

/**
 * Stand-in for a library-internal relay whose static forward TaskRunner kind 25 calls; the library is
 * not identified and nothing in the tree builds one, so forward hands nothing on.
 */
public final class Relay {
    public static void forward(Relay relay, Message message) {
    }
}
