/*
 * Base for measurement services running on the host app; it sends the priority-thread check to the
 * core's task runner once that runner is initialized.
 */
package app.measurement;

import service.ServiceHost;

public abstract class AbstractServiceWrapper extends ServiceHost {
    @Override
    public final void checkPriorityThread() {
        TaskExecutorQueue taskExecutorQueue = ((MeasurementCore) this.app).taskRunner;
        MeasurementCore.requireInitialized(taskExecutorQueue);
        taskExecutorQueue.checkPriorityThread();
    }

    protected AbstractServiceWrapper() {
        super(0, 0);
    }
}
