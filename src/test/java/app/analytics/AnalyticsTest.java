/*
 * Robolectric tests of the module base classes. A DelayedTask runs on the main looper once its
 * delay has passed, unless it is cancelled first. A CoreModule initializes once and is counted in
 * its AppRuntime. Two FieldResetTask runs move a pending value into current.
 */
package app.analytics;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.bindings.ActivityRestoredBinding;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import clock.ClockImpl;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    /**
     * Minimal module whose onInitialize result each test sets through refuse.
     */
    static class Part extends CoreModule {
        boolean refuse;

        Part(AppRuntime runtime) { super(runtime); }
        @Override public void applyConfig(ActivityRestoredBinding params) { }
        @Override public String getTemplateName() { return "part"; }
        @Override public boolean onInitialize() { return refuse; }
    }

    /**
     * A new runtime per call, with the application as context and a real clock.
     */
    private static AppRuntime runtime() {
        AppRuntime runtime = new AppRuntime();
        runtime.context = RuntimeEnvironment.getApplication();
        runtime.clock = new ClockImpl();
        return runtime;
    }

    @Test
    public void delayedTaskRunsOnMainLooperUnlessCancelled() {
        // An array, so the anonymous task can change the count.
        int[] runs = {0};
        DelayedTask task = new DelayedTask(new Part(runtime())) {
            @Override public void execute() { runs[0]++; }
        };
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        task.schedule(500);
        // At 499 ms nothing has run; one more millisecond reaches the 500 ms delay.
        looper.idleFor(Duration.ofMillis(499));
        assertEquals(0, runs[0]);
        looper.idleFor(Duration.ofMillis(1));
        assertEquals(1, runs[0]);
        task.schedule(500);
        // Cancelled before the delay ends, so a full second later the count is still 1.
        task.cancel();
        looper.idleFor(Duration.ofSeconds(1));
        assertEquals(1, runs[0]);
    }

    @Test
    public void initializesOnceAndCounts() {
        AppRuntime runtime = runtime();
        Part refusing = new Part(runtime);
        refusing.refuse = true;
        refusing.initialize();
        Part part = new Part(runtime);
        part.initialize();
        // Both parts count as components, but only one of the two onInitialize results counts as
        // initialized, and a second initialize on the same part throws.
        assertEquals(2, runtime.componentCount);
        assertEquals(1, runtime.initializedCount.get());
        assertThrows(IllegalStateException.class, part::initialize);
    }

    @Test
    public void fieldResetTaskPromotesThenClearsPending() {
        TrackingSession session = new TrackingSession();
        session.pending = "next";
        // Kinds 0 then 1: afterwards pending's value sits in current and pending is null.
        new FieldResetTask(session, 0).run();
        new FieldResetTask(session, 1).run();
        assertEquals("next", session.current);
        assertNull(session.pending);
    }
}
