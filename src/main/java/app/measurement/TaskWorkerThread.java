/*
 * Worker thread that drains a BlockingQueue of PriorityTask for a TaskExecutorQueue. It first
 * takes a permit from the owner's semaphore, then runs tasks. When the queue is empty it waits on
 * its own lock for up to 30 seconds; notifyWaiters ends that wait early. It then checks again
 * under the owner's lock and exits if the queue is still empty. stopWorker, guarded by the
 * finished flag, returns the permit, wakes threads waiting on the owner's lock and clears the
 * owner's reference to this thread.
 */
package app.measurement;

import java.util.concurrent.BlockingQueue;

import util.text.obfuscation.StringDecoder;

public final class TaskWorkerThread extends Thread {
    public final Object lock;
    public final BlockingQueue queue;
    public final TaskExecutorQueue owner;
    public boolean finished;

    public TaskWorkerThread(TaskExecutorQueue taskExecutorQueue, String str, BlockingQueue blockingQueue) {
        this.finished = false;
        this.owner = taskExecutorQueue;
        com.google.firebase.a_2.k(blockingQueue);
        this.lock = new Object();
        this.queue = blockingQueue;
        setName(str);
    }

    public final void notifyWaiters() {
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }

    /**
     * Holding the owner's lock keeps the flag check and the field clearing together. Because
     * finished makes later calls no-ops, the explicit call below and the finally block release the
     * permit only once.
     */
    public final void stopWorker() {
        synchronized (this.owner.lock) {
            if (!this.finished) {
                this.owner.semaphore.release();
                this.owner.lock.notifyAll();
                TaskExecutorQueue taskExecutorQueue = this.owner;
                // Only the thread stored as priorityThread or fifoThread is cleared. Any other
                // thread logs an error but is still marked finished.
                if (this == taskExecutorQueue.priorityThread) {
                    taskExecutorQueue.priorityThread = null;
                } else if (this == taskExecutorQueue.fifoThread) {
                    taskExecutorQueue.fifoThread = null;
                } else {
                    AppLogger appLogger = ((MeasurementCore) taskExecutorQueue.app).logger;
                    MeasurementCore.requireInitialized(appLogger);
                    appLogger.errorLogger.log(StringDecoder.decode("zy{y"));
                }
                this.finished = true;
            }
        }
    }

    public final void logInterrupt(InterruptedException interruptedException) {
        AppLogger appLogger = ((MeasurementCore) this.owner.app).logger;
        MeasurementCore.requireInitialized(appLogger);
        appLogger.warnLogger.logValue(String.valueOf(getName()).concat(StringDecoder.decode("zy{z")), interruptedException);
    }

    @Override
    public final void run() {
        // Wait for a free worker slot before taking tasks.
        boolean z = false;
        // An interrupt while waiting for a permit is logged and the acquire is retried, so tasks
        // never run without a permit.
        while (!z) {
            try {
                this.owner.semaphore.acquire();
                z = true;
            } catch (InterruptedException e) {
                logInterrupt(e);
            }
        }
        try {
            // The starting priority is saved and used for high-priority tasks. Other tasks run at
            // Android priority 10, the background level, and each task resets the priority before
            // it runs.
            int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while (true) {
                PriorityTask task = (PriorityTask) this.queue.poll();
                if (task != null) {
                    android.os.Process.setThreadPriority(true != task.highPriority ? 10 : threadPriority);
                    task.run();
                } else {
                    // Idle for up to 30 seconds before checking whether to exit.
                    synchronized (this.lock) {
                        // Checking again under the lock skips the wait if a task was queued after
                        // the poll returned null.
                        if (this.queue.peek() == null) {
                            this.owner.getClass();
                            try {
                                // The wait ends on notifyWaiters, after 30000 ms, or on an
                                // interrupt, which is logged. In every case the exit check below
                                // follows.
                                this.lock.wait(30000L);
                            } catch (InterruptedException e2) {
                                logInterrupt(e2);
                            }
                        }
                    }
                    // The final emptiness check and the exit happen under the owner's lock. If a
                    // task is found there, the loop polls again.
                    synchronized (this.owner.lock) {
                        if (this.queue.peek() == null) {
                            // With the flag on, the worker stops while it still holds the owner's
                            // lock. Otherwise the finally block stops it after the lock is
                            // released. In both cases run returns.
                            if (((MeasurementCore) this.owner.app).dispatcher.isFlagEnabled(null, ConfigFlags.releaseIdleWorker)) {
                                stopWorker();
                            }
                            return;
                        }
                    }
                }
            }
        } finally {
            // Runs on every way out of the loop, including an exception, so the permit is always
            // handed back.
            stopWorker();
        }
    }
}
