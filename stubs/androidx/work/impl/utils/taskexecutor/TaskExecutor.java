// Stands in for androidx.work.impl.utils.taskexecutor.TaskExecutor (see ProgressUpdater for why work-runtime is
// not used): the type that work.WorkProgressUpdater holds; the project calls none of its members.
package androidx.work.impl.utils.taskexecutor;

/**
 * Declares no methods, unlike WorkManager's task executor interface.
 */
public interface TaskExecutor {
}
