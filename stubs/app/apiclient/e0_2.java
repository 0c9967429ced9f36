package app.apiclient;

/**
 * Stand-in for a Play Services internal (not served under this shape): the shared no-op Runnable that
 * app.data.DataHub's registration-methods role starts with.
 */
public final class e0_2 implements Runnable {
    public static final e0_2 p = new e0_2();

    @Override
    public void run() {
    }
}
