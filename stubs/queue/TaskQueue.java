package queue;

import db.WorkItem;

/**
 * Stand-in for okio's AsyncTimeout.awaitTimeout as app.bridge.TaskThread calls it. Nothing in the tree
 * queues a WorkItem, so the queue is always empty and the head comes back at once, which ends the
 * thread's loop as the served watchdog ends when it stays idle.
 */
public final class TaskQueue {

    private TaskQueue() {
    }

    public static WorkItem awaitNext() throws InterruptedException {
        return WorkItem.head;
    }
}
