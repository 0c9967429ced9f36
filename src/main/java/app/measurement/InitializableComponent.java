/*
 * Base for components that initialize once. The constructor bumps the context counter, initOnce
 * runs performInit, and checkInitialized guards later use.
 */
package app.measurement;

import text.StringDecryptor;

public abstract class InitializableComponent extends AbstractServiceWrapper {
    public boolean initialized;

    public InitializableComponent(AppContext2 appContext) {
        super(appContext);
        ((AppContext2) this.appContext).incrementCounter();
    }

    public final void initOnce() {
        if (!this.initialized) {
            // A true result returns without setting the flag, so initOnce can be called again.
            // Only a false result bumps the pending count and marks the component initialized.
            if (performInit()) {
                return;
            }
            ((AppContext2) this.appContext).incrementPending();
            this.initialized = true;
            return;
        }
        throw new IllegalStateException(StringDecryptor.getDecryptedString("}|{~"));
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException(StringDecryptor.getDecryptedString("y|ry"));
        }
    }

    public abstract boolean performInit();
}
