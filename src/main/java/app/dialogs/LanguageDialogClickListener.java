/*
 * Handles the two buttons of LanguageDialog: position 0 saves the chosen language, sets the
 * default locale and restarts from StartingActivity, while any other position only closes the
 * dialog. It reads the dialog's selectedIndex and listener at click time, so the last pick in the
 * list is the one applied.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.torvoto.melbenex.activities.HomeActivity;
import com.torvoto.melbenex.activities.StartingActivity;

import java.util.Locale;

import utils.LanguageCodes;

public final class LanguageDialogClickListener implements View.OnClickListener {

    /**
     * 0 for Apply, anything else for Cancel; fixed when the listener is built.
     */
    public final int position;
    public final LanguageDialog dialog;

    public LanguageDialogClickListener(LanguageDialog dialog, int position) {
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LanguageDialog dialog = this.dialog;
        // 0 applies the selected language, any other value just closes the dialog
        switch (this.position) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                int index = dialog.selectedIndex;
                // The cast throws ClassCastException if the dialog was built with an activity
                // other than HomeActivity.
                HomeActivity homeActivity = (HomeActivity) dialog.listener;
                homeActivity.getClass();
                // Only indexes 0 to 19 are looked up in LanguageCodes.codes; any other value is
                // logged and the dialog just closes.
                if (index >= 0 && index < 20) {
                    String language = LanguageCodes.codes[index];
                    Intrinsics.checkNotNullParameter(language, "language");
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(homeActivity);
                    Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
                    // Stored under language_key in the default preferences so the choice outlives
                    // this activity; apply writes it in the background.
                    defaultSharedPreferences.edit().putString("language_key", language).apply();
                    Locale locale = new Locale(language);
                    // Changes the default locale for the whole process, not only this activity.
                    Locale.setDefault(locale);
                    Resources resources = homeActivity.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    // Works on a copy, so the activity's current Configuration object is left
                    // unchanged.
                    Configuration configuration = new Configuration(resources.getConfiguration());
                    configuration.setLocale(locale);
                    Intrinsics.checkNotNullExpressionValue(homeActivity.createConfigurationContext(configuration), "createConfigurationContext(...)");
                    // Starting StartingActivity and finishing HomeActivity sends the user back to
                    // the start screen instead of keeping the current one.
                    Intent intent = new Intent(homeActivity, StartingActivity.class);
                    homeActivity.startActivity(intent);
                    homeActivity.finish();
                } else {
                    Log.e("HomeActivity", "Invalid position in setLang: " + index);
                }
                // Dismissed in both branches, after the activity has been told to finish.
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
        }
    }
}
