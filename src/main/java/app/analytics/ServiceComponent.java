/*
 * Base for components bound to an AppRuntime: each accessor casts the stored component to
 * AppRuntime and reads one of its fields, and the module, logger and helper getters first pass
 * that field through the runtime's initialization or readiness check before using it.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import app.bindings.ActivityRestoredBinding;
import clock.Clock;
import common.Checks;
import config.ConfigProvider;

public abstract class ServiceComponent implements AppServices {
    /**
     * Holds the AppRuntime; the no-argument constructor leaves it null, so the accessors fail
     * until it is set.
     */
    public Object component;

    public abstract void applyConfig(ActivityRestoredBinding params);

    public void addTemplateExtras(Bundle b) {
        // Stores getTemplateName under the compat template extra key, replacing any earlier value
        // there.
        b.putString("androidx.core.app.extra.COMPAT_TEMPLATE", this.getTemplateName());
    }

    public abstract String getTemplateName();

    public ServiceComponent(AppRuntime runtime) {
        Checks.checkNotNull(runtime);
        this.component = runtime;
    }

    public ServiceComponent() {}

    public CoreModule getCoreModule() {
        CoreModule module = ((AppRuntime) this.component).coreModule;
        AppRuntime.requireInitialized(module);
        return module;
    }

    public UtilModule getUtilModule() {
        UtilModule module = ((AppRuntime) this.component).utilModule;
        AppRuntime.requireInitialized(module);
        return module;
    }

    /**
     * Unlike getHelper, this calls check on the helper instead of returning it.
     */
    public void checkHelper() {
        ServiceHelper helper = ((AppRuntime) this.component).helper;
        AppRuntime.requireReady(helper);
        helper.check();
    }

    /**
     * Context, clock and config are returned without any readiness check.
     */
    @Override
    public Context getContext() {
        return ((AppRuntime) this.component).context;
    }

    @Override
    public Clock getClock() {
        return ((AppRuntime) this.component).clock;
    }

    @Override
    public ConfigProvider getTracker() {
        return ((AppRuntime) this.component).config;
    }

    @Override
    public Logger getLogger() {
        Logger logger = ((AppRuntime) this.component).logger;
        AppRuntime.requireReady(logger);
        return logger;
    }

    @Override
    public ServiceHelper getHelper() {
        ServiceHelper helper = ((AppRuntime) this.component).helper;
        AppRuntime.requireReady(helper);
        return helper;
    }
}
