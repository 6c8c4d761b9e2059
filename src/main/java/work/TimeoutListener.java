/*
 * Called with the expired id, after WorkTimer's lock is released.
 */
package work;

/**
 * Told by {@link WorkTimer} when the timer started for an id runs out before it is stopped.
 */
public interface TimeoutListener {
    void onTimeLimitExceeded(String workSpecId);
}
