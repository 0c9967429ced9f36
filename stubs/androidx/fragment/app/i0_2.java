package androidx.fragment.app;

/**
 * Stand-in for an R8-shrunk member of androidx.fragment (not reachable under this name): a menu provider whose
 * host a answers o() with whether it handled the menu event.
 */
public final class i0_2 {
    public Host a;

    public interface Host {
        boolean o();
    }
}
