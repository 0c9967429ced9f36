package app.dispatch;

/**
 * Stand-in for the R8-merged class whose static field TaskRunner's resolution kind (8) reads before it
 * registers the package receiver; the copy names the class only there and never uses the value.
 */
public final class AppSettings {
    public static int receiverFlags;
}
