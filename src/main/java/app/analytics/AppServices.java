/*
 * Declares the shared accessors for context, clock, config, logger and helper that each component
 * exposes.
 */
package app.analytics;

import android.content.Context;

import clock.Clock;
import config.ConfigProvider;

public interface AppServices {
    Context getContext();
    Clock getClock();
    ConfigProvider getTracker();
    Logger getLogger();
    ServiceHelper getHelper();
}
