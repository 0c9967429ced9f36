package db;

/**
 * Stand-in for okio's AsyncTimeout as app.bridge.TaskThread drains it (the served class keeps its queue
 * private): the queue head and the work done when an item times out.
 */
public class WorkItem {
    public static WorkItem head;

    public void process() {
    }
}
