/*
 * Thread factory that takes threads from the default factory and names them in creation order, the
 * first "WorkManager-WorkTimer-thread-0", then "-1", because the counter advances after each name.
 */
package work;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Used by {@link WorkTimer} to generate consistent names for timers.
 */
public final class WorkTimerThreadFactory implements ThreadFactory {

    public int threadCount;

    public WorkTimerThreadFactory() {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = Executors.defaultThreadFactory().newThread(runnable);
        thread.setName("WorkManager-WorkTimer-thread-" + threadCount);
        threadCount ++;
        return thread;
    }
}
