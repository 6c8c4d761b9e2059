/*
 * Captures the creating thread at construction. check throws IllegalStateException, naming that
 * thread, whenever it is called from any other thread.
 */
package app.analytics;

/**
 * Guards the services that must be used from the thread the helper was created on.
 */
public final class ServiceHelper {
    public final Thread thread = Thread.currentThread();

    public void check() {
        if (Thread.currentThread() != this.thread) {
            throw new IllegalStateException("Call expected from thread " + this.thread.getName());
        }
    }
}
