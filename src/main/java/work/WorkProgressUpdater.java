/*
 * Holds a WorkDatabase and a TaskExecutor passed in at construction, plus a log tag built by
 * Logger.tagWithPrefix; no method here reads them.
 */
package work;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.work.ProgressUpdater;

public final class WorkProgressUpdater implements ProgressUpdater
{
    public static final String TAG;
    public final TaskExecutor taskExecutor;
    public final WorkDatabase workDatabase;

    static {
        TAG = Logger.tagWithPrefix("WorkProgressUpdater");
    }

    public WorkProgressUpdater(final WorkDatabase workDatabase, final TaskExecutor taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
