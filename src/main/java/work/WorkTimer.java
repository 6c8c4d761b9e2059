/*
 * Keeps one timeout per workSpecId. startTimer records a WorkTimerRunnable and a listener under
 * the id and schedules the runnable on a single-thread executor, and stopTimer drops both entries.
 * Both maps change only while lock is held, so they stay in step.
 */
package work;

import androidx.work.Logger;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A {@link ScheduledExecutorService} driven timer that can run commands after a specified amount of
 * time has elapsed.
 */
public final class WorkTimer {
    public static final String TAG;

    public final HashMap listeners;
    public final Object lock;
    public final ScheduledExecutorService executor;
    public final HashMap timeouts;

    static {
        TAG = Logger.tagWithPrefix("WorkTimer");
    }

    public WorkTimer() {
        WorkTimerThreadFactory threadFactory = new WorkTimerThreadFactory();
        threadFactory.threadCount = 0;
        this.timeouts = new HashMap();
        this.listeners = new HashMap();
        this.lock = new Object();
        this.executor = Executors.newSingleThreadScheduledExecutor(threadFactory);
    }

    public final void startTimer(String workSpecId, TimeoutListener listener) {
        synchronized (this.lock) {
            Logger.get().debug(TAG, "Starting timer for " + workSpecId);
            // Clearing first means a repeated start for the same id replaces its entries instead
            // of leaving two; intrinsic locks are reentrant, so this nested synchronized call does
            // not block.
            stopTimer(workSpecId);
            WorkTimerRunnable runnable = new WorkTimerRunnable(this, workSpecId);
            timeouts.put(workSpecId, runnable);
            listeners.put(workSpecId, listener);
            // The delay is fixed at 600,000 ms, which is ten minutes after the call.
            executor
                    .schedule(runnable, 600_000L, TimeUnit.MILLISECONDS);
        }
    }

    public final void stopTimer(String workSpecId) {
        synchronized (this.lock) {
            // The listener is removed only when a timeout entry existed; the runnable already
            // queued on the executor is not cancelled here.
            if (timeouts.remove(workSpecId) != null) {
                Logger.get().debug(TAG, "Stopping timer for " + workSpecId);
                listeners.remove(workSpecId);
            }
        }
    }
}
