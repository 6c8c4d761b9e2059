// Stands in for androidx.work.ProgressUpdater (work-runtime pulls in Room): the type that
// work.WorkProgressUpdater implements; the project calls none of its members.
package androidx.work;

public interface ProgressUpdater {
}
