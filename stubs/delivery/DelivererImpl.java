package delivery;

import frames.Frame;

/**
 * Stand-in for the library-internal deliverer that TaskRunner kinds 27 and 28 call (library not
 * identified; nothing in the tree builds one): only the two deliver calls, which hand nothing on.
 */
public class DelivererImpl implements Deliverer {
    public void deliver(ContinuationElement element) {
    }

    public void deliver(Frame frame) {
    }
}
