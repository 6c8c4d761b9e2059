// Stand-in for Play Core's in-app update (its task): the app calls it by members that the served app-update (2.1.0)
// does not have. Listeners are queued and flushed once the task is complete.
package async;

import java.util.ArrayDeque;

public final class TaskResult {

    public final Listeners listeners = new Listeners();
    private boolean complete;
    // No call here sets a result: without a service no task succeeds.
    Object result;
    Exception exception;

    /**
     * Overwrites a completed task, unlike Play Core's, which throws when a task is completed
     * twice.
     */
    public final void setException(Exception e) {
        synchronized (this) {
            this.exception = e;
            this.complete = true;
        }
        flushListeners();
    }

    public final void flushListeners() {
        synchronized (this) {
            if (!this.complete) {
                return;
            }
        }
        TaskListenerEntry entry;
        while ((entry = this.listeners.poll()) != null) {
            entry.dispatch(this);
        }
    }

    public static final class Listeners {

        private final ArrayDeque<TaskListenerEntry> queue = new ArrayDeque<>();

        public final synchronized void enqueue(TaskListenerEntry entry) {
            this.queue.add(entry);
        }

        final synchronized TaskListenerEntry poll() {
            return this.queue.poll();
        }
    }
}
