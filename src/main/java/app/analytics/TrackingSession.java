/*
 * Two mutable, untyped slots with no logic of their own.
 */
package app.analytics;

/**
 * The current and the pending entry of a tracking session; FieldResetTask moves or clears them.
 */
public final class TrackingSession {
    public Object current;
    public Object pending;
}
