/*
 * An abstract InitializableComponent whose constructor only passes the runtime on to the
 * superclass.
 */
package app.analytics;

/**
 * The core module of the runtime; ServiceComponent hands it out only once it is initialized.
 */
public abstract class CoreModule extends InitializableComponent {
    public CoreModule(AppRuntime runtime) {
        super(runtime);
    }
}
