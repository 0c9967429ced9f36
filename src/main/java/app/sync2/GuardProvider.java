/*
 * Supplies the OnceGuard that a caller checks before proceeding.
 */
package app.sync2;

public interface GuardProvider {
    OnceGuard getGuard();
}
