// Stands in for androidx.work.impl.WorkDatabase (see ProgressUpdater for why work-runtime is not used): the type
// that work.WorkProgressUpdater holds; the project calls none of its members.
package androidx.work.impl;

/**
 * Unlike WorkManager's, extends no RoomDatabase and has no DAOs.
 */
public abstract class WorkDatabase {
}
