/*
 * An abstract InitializableComponent whose constructor only forwards the runtime to the
 * superclass.
 */
package app.analytics;

/**
 * The utility module of the runtime; ServiceComponent hands it out only once it is initialized.
 */
public abstract class UtilModule extends InitializableComponent {
    public UtilModule(AppRuntime runtime) {
        super(runtime);
    }
}
