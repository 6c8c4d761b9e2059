// Stands in for androidx.work.impl.WorkDatabase (a Room database in work-runtime): the type that
// work.WorkProgressUpdater holds; the project calls none of its members.
package androidx.work.impl;

public abstract class WorkDatabase {
}
