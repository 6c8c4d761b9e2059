/*
 * Checks that WorkTimerThreadFactory numbers its threads from 0, counting up by one per thread the
 * same factory creates.
 */
package work;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WorkTimerThreadFactoryTest {

    @Test
    public void namesThreadsInOrder() {
        WorkTimerThreadFactory factory = new WorkTimerThreadFactory();
        assertEquals("WorkManager-WorkTimer-thread-0", factory.newThread(() -> { }).getName());
        assertEquals("WorkManager-WorkTimer-thread-1", factory.newThread(() -> { }).getName());
    }
}
