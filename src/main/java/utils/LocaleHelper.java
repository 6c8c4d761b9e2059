/*
 * Reads a language code from default preferences and applies it in one of two ways: applyLocale
 * rewrites the given context's resources in place, while wrapContext leaves them alone and returns
 * a new context. Both also set the process-wide default locale, and with nothing saved both change
 * nothing.
 */
package utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Applies the language saved under "language_key" (default preferences) to a context.
 */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static void applyLocale(Context context) {
        Locale locale = savedLocale(context);
        if (locale == null) {
            return;
        }
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Returns a context whose resources use the saved language, or the context itself when none is saved.
     */
    public static Context wrapContext(Context context) {
        Locale locale = savedLocale(context);
        if (locale == null) {
            return context;
        }
        Locale.setDefault(locale);
        // A copy, so the original context's configuration stays unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    private static Locale savedLocale(Context context) {
        String code = PreferenceManager.getDefaultSharedPreferences(context).getString("language_key", null);
        // The locale carries only a language, so a saved "de" gives German with no country.
        return code == null ? null : new Locale(code);
    }
}
