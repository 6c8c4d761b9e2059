// Stand-in for Play Core's in-app update (a task's queued success listener): the app calls it by members that the
// served app-update (2.1.0) does not have.
package async;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

public final class TaskListenerEntry {

    private final Executor executor;
    private final OnSuccessListener listener;

    public TaskListenerEntry(Executor executor, OnSuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    // Runs the listener on its executor when the task succeeded; a failed task does not call it.
    final void dispatch(TaskResult task) {
        if (task.exception == null) {
            Object result = task.result;
            this.executor.execute(() -> this.listener.onSuccess(result));
        }
    }
}
