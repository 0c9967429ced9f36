/*
 * Thread with two roles chosen by the constructor. The ThreadGroup constructor makes a thread that
 * drops to the lowest priority and blocks in wait until interrupted. The no-argument constructor
 * makes a daemon thread that takes WorkItems from TaskQueue and processes each one until the queue
 * hands back WorkItem.head.
 */
package app.bridge;

import common.strings.codec.text;

import db.WorkItem;

import queue.TaskQueue;

public final class TaskThread extends Thread {
    public final int kind;

    public TaskThread(ThreadGroup threadGroup) {
        super(threadGroup, text.getDecryptedString("}{wz}"));
        this.kind = 0;
    }

    /**
     * Reads WorkItem.head and waits for the next item while holding the WorkItem class lock, so
     * the head comparison and its reset to null happen together. Processing runs outside the lock,
     * and a null item is skipped. An interrupt while waiting restarts the loop instead of ending
     * the thread.
     */
    private static void processQueue() {
        while (true) {
            try {
                while (true) {
                    WorkItem item;
                    synchronized (WorkItem.class) {
                        WorkItem workItem = WorkItem.head;
                        item = TaskQueue.awaitNext();
                        // Getting the head back ends the loop.
                        if (item == WorkItem.head) {
                            WorkItem.head = null;
                            return;
                        }
                    }
                    if (item != null) {
                        item.process();
                    }
                }
            } catch (InterruptedException unused) {
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Idles at the lowest priority until interrupted.
                android.os.Process.setThreadPriority(19);
                // wait needs this thread object's monitor. The loop exits only through
                // InterruptedException, after which run returns.
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
                return;
            default:
                processQueue();
                return;
        }
    }

    public TaskThread() {
        super(text.getDecryptedString("}{wz~"));
        this.kind = 1;
        // As a daemon, this thread does not keep the process alive once the other threads finish.
        setDaemon(true);
    }
}
