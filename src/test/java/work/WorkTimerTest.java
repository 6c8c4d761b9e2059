/*
 * Checks that WorkTimer tells the listener of expiry only for ids that were not stopped, and that
 * it empties its timeouts and listeners maps either way.
 */
package work;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkTimerTest {

    @Test
    public void expiryTellsListenerUnlessStopped() {
        WorkTimer timer = new WorkTimer();
        List<String> told = new ArrayList<>();
        timer.startTimer("a", told::add);
        timer.startTimer("b", told::add);
        // Both runnables are taken before stopTimer removes b's entry.
        Runnable a = (Runnable) timer.timeouts.get("a");
        Runnable b = (Runnable) timer.timeouts.get("b");
        timer.stopTimer("b");
        // Runs the scheduled runnables as their ten minutes running out would.
        a.run();
        b.run();
        // Drops the timeouts still scheduled so they never fire after the test.
        timer.executor.shutdownNow();
        assertEquals(List.of("a"), told);
        assertTrue(timer.timeouts.isEmpty() && timer.listeners.isEmpty());
    }
}
