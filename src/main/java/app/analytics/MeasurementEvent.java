/*
 * Holds one named event with its origin and timestamp; only active can change after construction.
 */
package app.analytics;

public final class MeasurementEvent {
    public final String name;
    public final String origin;
    public final long timestamp;
    public final long duration;
    public final boolean internal;
    public boolean active;

    /**
     * Defaults to a non-internal event with zero duration.
     */
    public MeasurementEvent(String name, String origin, long timestamp) {
        this(name, origin, timestamp, false, 0L);
    }

    public MeasurementEvent(String name, String origin, long timestamp, boolean internal, long duration) {
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        // Every event starts inactive, whichever constructor is used.
        this.active = false;
        this.internal = internal;
        this.duration = duration;
    }
}
