/*
 * Component with a one-shot initialize: the constructor bumps the runtime's component count, and a
 * false result from onInitialize bumps its initialized count and sets the flag that
 * checkInitialized tests.
 */
package app.analytics;

public abstract class InitializableComponent extends ServiceComponent {
    public boolean initialized;

    public InitializableComponent(AppRuntime runtime) {
        super(runtime);
        runtime.componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        // A true result returns early, leaving the flag unset and the counter unchanged.
        if (this.onInitialize()) {
            return;
        }
        ((AppRuntime) this.component).initializedCount.incrementAndGet();
        this.initialized = true;
    }

    public abstract boolean onInitialize();
}
