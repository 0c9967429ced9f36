package app.dialog2;

/**
 * Implemented by the screen that hosts AddDriverOwnerInfoFragment (the create-trip screen); the
 * fragment keeps it when attached and writes the entered owner or driver back to it.
 */
public interface Host {
}
