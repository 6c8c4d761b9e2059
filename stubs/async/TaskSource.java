// Stand-in for Play Core's in-app update (the source that completes a task): the app calls it by members that the
// served app-update (2.1.0) does not have.
package async;

public final class TaskSource {

    /**
     * Play Core's source has completing methods; this exposes only the task.
     */
    public final TaskResult task = new TaskResult();
}
