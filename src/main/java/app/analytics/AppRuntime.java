/*
 * Holds the services used by analytics components as plain mutable fields, along with two static
 * checks that guard access to them. requireReady throws IllegalStateException on null.
 * requireInitialized runs that check first, then also rejects a component whose initialized flag
 * is false and names its class in the message.
 */
package app.analytics;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import clock.Clock;
import config.ConfigProvider;

/**
 * The shared services that ServiceComponent resolves, and the counts of components built and of
 * those initialized.
 */
public final class AppRuntime {
    public Context context;
    public Clock clock;
    public ConfigProvider config;
    public Logger logger;
    public ServiceHelper helper;
    public CoreModule coreModule;
    public UtilModule utilModule;
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();

    /**
     * A service is ready once it has been created.
     */
    public static void requireReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /**
     * A module must also have completed initialize().
     */
    public static void requireInitialized(InitializableComponent component) {
        // Checking for null first means a missing component reports "not created" rather than
        // failing with a NullPointerException on the flag read.
        requireReady(component);
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass().getName());
        }
    }
}
