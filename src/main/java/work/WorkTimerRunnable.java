/*
 * Checks under workTimer.lock that it is still the registered runnable for its id. If it is, it
 * removes that entry and the id's listener together, then calls the listener once the lock is
 * released.
 */
package work;

/**
 * Scheduled by {@link WorkTimer} for one id; when it runs, the listener registered for that id is
 * told the time limit passed.
 */
public final class WorkTimerRunnable implements Runnable {

    public final WorkTimer workTimer;
    public final String workSpecId;

    public WorkTimerRunnable(WorkTimer workTimer, String workSpecId) {
        this.workTimer = workTimer;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        TimeoutListener listener = null;
        synchronized (workTimer.lock) {
            // Only the runnable still registered for the id fires; stopTimer() removed a stopped
            // one, and a restarted timer registered a new one.
            if (workTimer.timeouts.remove(workSpecId, this)) {
                listener = (TimeoutListener) workTimer.listeners.remove(workSpecId);
            }
        }
        // Null when this runnable was no longer registered or no listener was stored for the id.
        if (listener != null) {
            listener.onTimeLimitExceeded(workSpecId);
        }
    }
}
