// Stand-in for Play Core's in-app update (the source that completes a task): Play Core cannot be had here.
package async;

public final class TaskSource {

    public final TaskResult task = new TaskResult();
}
