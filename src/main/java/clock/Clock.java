package clock;

/**
 * The clock the analytics services share; readers cast it to ClockImpl and read the system clocks.
 */
public interface Clock {
}
