// Stands in for androidx.work.impl.utils.taskexecutor.TaskExecutor (work-runtime pulls in Room):
// the type that work.WorkProgressUpdater holds; the project calls none of its members.
package androidx.work.impl.utils.taskexecutor;

public interface TaskExecutor {
}
