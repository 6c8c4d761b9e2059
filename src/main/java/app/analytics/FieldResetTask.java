/*
 * Runnable that updates a TrackingSession's fields: mode 0 copies pending into current, and any
 * other mode clears pending.
 */
package app.analytics;

public final class FieldResetTask implements Runnable {
    public final int mode;
    public final TrackingSession owner;

    public FieldResetTask(TrackingSession trackingSession, int mode) {
        this.mode = mode;
        this.owner = trackingSession;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                TrackingSession trackingSession = this.owner;
                trackingSession.current = trackingSession.pending;
                break;
            }
            // Every non-zero mode, for example 1 or -1, takes this branch.
            default: {
                this.owner.pending = null;
            }
        }
    }
}
