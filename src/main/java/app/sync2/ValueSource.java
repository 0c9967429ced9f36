/*
 * Supplies a single untyped value on request.
 */
package app.sync2;

public interface ValueSource {
    Object getValue();
}
