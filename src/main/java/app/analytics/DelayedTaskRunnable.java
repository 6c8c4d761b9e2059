/*
 * A runnable whose action is chosen by kind at run time. Only kind 12 does anything, and any other
 * kind returns without effect.
 */
package app.analytics;

/**
 * Runnables picked by kind: kind 12 is the post of a DelayedTask.
 */
public final class DelayedTaskRunnable implements Runnable {
    /**
     * For kind 12, owner must be a DelayedTask or the cast in run throws ClassCastException. run
     * never reads arg or flag.
     */
    public final Object owner;
    public final Object arg;
    public final int kind;
    public final boolean flag;

    public DelayedTaskRunnable(Object owner, Object arg, int kind, boolean flag) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 12: {
                // The post has run, so the task is no longer scheduled before execute() starts.
                DelayedTask task = (DelayedTask) this.owner;
                task.lastPostTime = 0L;
                task.execute();
                break;
            }
        }
    }
}
