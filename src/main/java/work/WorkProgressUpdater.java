package work;

import androidx.work.impl.WorkDatabase;

import x1.t_2;

/**
 * Holds the database and task executor given at construction; both fields are final and never
 * reassigned.
 */
public final class WorkProgressUpdater implements t_2
{
    public static final String TAG;
    public final j2.a_2 taskExecutor;
    public final WorkDatabase workDatabase;

    static {
        TAG = x1.n_2.g("WorkProgressUpdater");
    }

    public WorkProgressUpdater(final WorkDatabase workDatabase, final j2.a_2 taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
