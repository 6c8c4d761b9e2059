/*
 * A single accessor through which an implementer supplies its Clock.
 */
package app.analytics;

import clock.Clock;

/**
 * Gives ElapsedTimer the clock it starts from.
 */
public interface TimedContext {
    Clock getClock();
}
