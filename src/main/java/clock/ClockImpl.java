package clock;

/**
 * The system clock: callers read System.currentTimeMillis() and SystemClock.elapsedRealtime()
 * directly once they hold one.
 */
public final class ClockImpl implements Clock {
}
