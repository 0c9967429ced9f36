/*
 * Empty BaseComponent subclass; its only constructor passes null to the parent.
 */
package app.measurement;

public final class ConnectionCallback extends BaseComponent {
    protected ConnectionCallback() {
        super(null);
    }
}
