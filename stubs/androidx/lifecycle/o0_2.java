package androidx.lifecycle;

/**
 * Stand-in for the R8-merged class of this name, in its one role that no served class plays: the app's
 * network module, whose instance the injection graph hands to the network providers (they only check
 * that it is there). Its other roles are served classes that the callers name directly.
 */
public final class o0_2 {

    public o0_2(Object marker) {
    }
}
