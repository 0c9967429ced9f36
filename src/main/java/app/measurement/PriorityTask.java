/*
 * FutureTask that orders itself for a priority queue. High-priority tasks come first; within the
 * same priority, the lower sequence number from the static TaskExecutorQueue counter comes first,
 * which keeps submission order. A failure is logged under the task's name before it is stored in
 * the future.
 */
package app.measurement;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import util.text.obfuscation.StringDecoder;

public final class PriorityTask extends FutureTask implements Comparable {
    public final String name;
    public final TaskExecutorQueue owner;
    public final long sequenceId;
    public final boolean highPriority;

    public PriorityTask(TaskExecutorQueue taskExecutorQueue, Runnable runnable, boolean z, String str) {
        // The runnable's result is null, so get() returns null when the task succeeds.
        super(runnable, null);
        // Every task takes the next value of the static counter, so ids are shared across all
        // owners. An id of Long.MAX_VALUE is logged as an error because no later id can be larger.
        this.sequenceId = TaskExecutorQueue.nextTaskId.getAndIncrement();
        this.owner = taskExecutorQueue;
        this.name = str;
        this.highPriority = z;
        if (this.sequenceId == Long.MAX_VALUE) {
            AppLogger appLogger = ((MeasurementCore) taskExecutorQueue.app).logger;
            MeasurementCore.requireInitialized(appLogger);
            appLogger.errorLogger.log(StringDecoder.decode("zy{~"));
        }
    }

    @Override
    public final int compareTo(Object obj) {
        int i = 1;
        PriorityTask other = (PriorityTask) obj;
        boolean z = other.highPriority;
        boolean z2 = this.highPriority;
        // Priority decides before ids do. For example, a high-priority task with id 9 compared
        // with a normal task with id 2 returns -1, so it runs first.
        if (z2 != z) {
            // High-priority tasks sort first.
            if (z2) {
                i = -1;
            }
            return i;
        }
        long j = other.sequenceId;
        long j2 = this.sequenceId;
        // Same priority: ids 5 and 7 give -1 from the task with id 5 and 1 from the task with id
        // 7.
        if (j2 < j) {
            return -1;
        }
        // Equal ids reach this branch. They are reported through the sampled error logger and
        // treated as equal.
        if (j2 <= j) {
            AppLogger appLogger = ((MeasurementCore) this.owner.app).logger;
            MeasurementCore.requireInitialized(appLogger);
            appLogger.errorSampledLogger.logValue(StringDecoder.decode("zy{x"), Long.valueOf(j2));
            return 0;
        }
        return 1;
    }

    @Override
    public final void setException(Throwable th) {
        AppLogger appLogger = ((MeasurementCore) this.owner.app).logger;
        MeasurementCore.requireInitialized(appLogger);
        // The error is logged before the future stores it, so the failure is reported whether or
        // not anyone calls get().
        appLogger.errorLogger.logValue(this.name, th);
        super.setException(th);
    }

    /**
     * The Callable form takes a fixed name in place of a caller-supplied one, and gets its id the
     * same way.
     */
    public PriorityTask(TaskExecutorQueue taskExecutorQueue, Callable callable, boolean z) {
        super(callable);
        this.sequenceId = TaskExecutorQueue.nextTaskId.getAndIncrement();
        this.owner = taskExecutorQueue;
        this.name = StringDecoder.decode("zy{\u007f");
        this.highPriority = z;
        if (this.sequenceId == Long.MAX_VALUE) {
            AppLogger appLogger = ((MeasurementCore) taskExecutorQueue.app).logger;
            MeasurementCore.requireInitialized(appLogger);
            appLogger.errorLogger.log(StringDecoder.decode("zy{~"));
        }
    }
}
