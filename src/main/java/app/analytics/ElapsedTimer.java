/*
 * Records a name and a start point from SystemClock.elapsedRealtime, which keeps counting through
 * sleep and ignores wall-clock changes.
 */
package app.analytics;

import android.os.SystemClock;

import clock.ClockImpl;

public final class ElapsedTimer {
    public final String name;
    public final long startTime;

    public ElapsedTimer(TimedContext services, String name) {
        this.name = name;
        ((ClockImpl)services.getClock()).getClass();
        this.startTime = SystemClock.elapsedRealtime();
    }
}
