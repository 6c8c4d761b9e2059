/*
 * Runs an abstract task after a delay on one main-thread Handler shared by every instance;
 * schedule first cancels any pending run, records the post time, then posts the runnable, and
 * cancel clears both the time and the queued runnable.
 */
package app.analytics;

import android.os.Handler;

import clock.ClockImpl;
import common.Checks;

public abstract class DelayedTask {
    public static volatile Handler mainHandler;
    public final DelayedTaskRunnable postTask;
    public final AppServices services;
    /**
     * Wall-clock millis set just before posting, so it is set even when the post fails; cancel
     * resets it to 0.
     */
    public volatile long lastPostTime;

    public DelayedTask(AppServices services) {
        Checks.checkNotNull(services);
        this.services = services;
        this.postTask = new DelayedTaskRunnable(this, services, 12, false);
    }

    public final void cancel() {
        this.lastPostTime = 0L;
        this.getHandler().removeCallbacks(this.postTask);
    }

    public abstract void execute();

    public final void schedule(long time) {
        this.cancel();
        // A negative delay only cancels any pending run.
        if (time < 0) {
            return;
        }

        ((ClockImpl)this.services.getClock()).getClass();
        this.lastPostTime = System.currentTimeMillis();
        if (!this.getHandler().postDelayed(this.postTask, time)) {
            this.services.getLogger().warn.log(time, "Failed to schedule delayed post. time");
        }
    }

    public final Handler getHandler() {
        Handler handler;
        if (DelayedTask.mainHandler != null) {
            return DelayedTask.mainHandler;
        }
        synchronized (DelayedTask.class) {
            if (DelayedTask.mainHandler == null) {
                DelayedTask.mainHandler = new Handler(this.services.getContext().getMainLooper());
            }
            handler = DelayedTask.mainHandler;
        }
        return handler;
    }
}
