/*
 * Static helper with no instances; setUp only forwards to LocaleHelper.applyLocale, changing the
 * activity's resources in place.
 */
package utils;

import android.app.Activity;

/**
 * Prepares a screen that starts the app: its resources take the saved language.
 */
public final class ActivitySetup {
    private ActivitySetup() {
    }

    public static void setUp(Activity activity) {
        LocaleHelper.applyLocale(activity);
    }
}
