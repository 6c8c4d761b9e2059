// Stands in for androidx.work.ProgressUpdater: the served work-runtime's interface requires updateProgress, which
// work.WorkProgressUpdater (holding its database and executor only) does not have; the project calls no member.
package androidx.work;

public interface ProgressUpdater {
}
