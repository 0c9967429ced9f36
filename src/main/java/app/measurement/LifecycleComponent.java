/*
 * Base for components that can stop only once. The constructor counts the component in
 * service.batchCount. stop() cancels its scheduled work, counts it in service.retryCount, then
 * sets stopped.
 */
package app.measurement;

import support.strings.codec.text;

public abstract class LifecycleComponent extends BaseComponent {
    public boolean stopped;

    public LifecycleComponent(EventUploader service) {
        super(service);
        service.batchCount++;
    }

    public final void stop() {
        if (this.stopped) {
            throw new IllegalStateException(text.getDecryptedString("}|{~"));
        }
        cancelScheduled();
        this.service.retryCount++;
        this.stopped = true;
    }

    public abstract void cancelScheduled();

    /**
     * Throws until stop() has run.
     */
    public final void ensureActive() {
        if (!this.stopped) {
            throw new IllegalStateException(text.getDecryptedString("y|ry"));
        }
    }
}
