package tasks;

/**
 * Stand-in for the R8-merged Runnable of this name; the tree creates only kind 5, androidx.fragment's
 * strict-mode penalty for a violation (app/strictmode/FragmentStrictMode): running it rethrows the
 * violation of the named fragment.
 */
public final class ClientManager implements Runnable {
    public final String name;
    public final int kind;
    public final RuntimeException violation;

    public ClientManager(String name, int kind, RuntimeException violation) {
        this.name = name;
        this.kind = kind;
        this.violation = violation;
    }

    @Override
    public void run() {
        throw this.violation;
    }
}
