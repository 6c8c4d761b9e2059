/*
 * Robolectric tests of the language dialog opened from the home menu. The picked row is
 * highlighted and, on apply, saved under language_key in default preferences. The app then
 * restarts through StartingActivity, and its screens and application come up in that language.
 * Every row's saved code is checked against the flag name list, and cancel saves and starts
 * nothing.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvoto.melbenex.R;
import com.torvoto.melbenex.StartApp;
import com.torvoto.melbenex.activities.HomeActivity;
import com.torvoto.melbenex.activities.StartingActivity;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageDialogTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own home screen.
     */
    private final HomeActivity home = home();
    /**
     * The same store LocaleHelper reads language_key from.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(home);

    private static HomeActivity home() {
        // Storage is set up with access granted before the home screen is built, as for a user
        // past the permission screen.
        ShadowEnvironment.addExternalDir("sdcard");
        StartApp.setStorageAccess(AppOpsManager.MODE_ALLOWED);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private LanguageDialog openFromMenu() {
        shadowOf(home).clickMenuItem(R.id.action_settings);
        return (LanguageDialog) ShadowDialog.getLatestDialog();
    }

    private static RecyclerView laidOut(RecyclerView rows) {
        // Width exactly 800 and a height spec of 0, which is unspecified with no size, so the list
        // lays out every row and all 20 become children.
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), 0);
        rows.layout(0, 0, 800, rows.getMeasuredHeight());
        return rows;
    }

    private static int background(RecyclerView rows, int row) {
        // The drawable resource a row's background came from; bg_stroke_color marks the selected
        // row.
        return shadowOf(rows.getChildAt(row).getBackground()).getCreatedFromResId();
    }

    private static Locale locale(android.content.Context context) {
        // First locale of the context's current configuration.
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    @Test
    public void applyingGermanSavesItAndTheRestartedAppShowsIt() {
        LanguageDialog dialog = openFromMenu();
        RecyclerView rows = laidOut(dialog.findViewById(R.id.rvLanguage));
        assertEquals(20, rows.getChildCount());
        // Nothing saved yet, so row 0 is the selected one.
        assertEquals(R.drawable.bg_stroke_color, background(rows, 0));
        // Row 4 is "de" in LanguageCodes.
        rows.getChildAt(4).performClick();
        // Laid out again so the rebound rows show their new backgrounds.
        laidOut(rows);
        assertEquals(R.drawable.bg_stroke_color, background(rows, 4));
        assertEquals(R.drawable.bg_stroke, background(rows, 0));
        dialog.findViewById(R.id.tvApply).performClick();
        // Apply saves the code, finishes the home screen and starts StartingActivity.
        assertEquals("de", prefs.getString("language_key", null));
        assertTrue(home.isFinishing());
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(StartingActivity.class.getName(), restart.getComponent().getClassName());

        // The same process goes on: the restarted screens take the language from their own context ...
        HomeActivity restarted = home();
        assertEquals("de", locale(restarted).getLanguage());
        assertEquals("Verlorene Dateien wiederherstellen", ((TextView) restarted.findViewById(R.id.tvTe1)).getText().toString());
        assertEquals("de", locale(Robolectric.buildActivity(StartingActivity.class, restart).setup().get()).getLanguage());
        // ... and so does the next start of the app.
        Application app = RuntimeEnvironment.getApplication();
        // Running onCreate again stands for the next launch and applies the saved language to the
        // application.
        app.onCreate();
        assertEquals("de", locale(app).getLanguage());
    }

    @Test
    public void eachRowSavesItsOwnLanguageAndIsHighlightedWhenItIsSaved() {
        String[] names = home.getResources().getStringArray(R.array.flagName);
        for (int row = 0; row < names.length; row++) {
            // A new dialog for each row, applied straight away, so each check sees only that row's
            // save.
            LanguageDialog dialog = new LanguageDialog(home, home);
            dialog.onLanguageSelected(row);
            dialog.findViewById(R.id.tvApply).performClick();
            String code = prefs.getString("language_key", null);
            // The saved code's English name must equal the row's flag name, so the name list and
            // the codes share one order.
            assertEquals(names[row], new Locale(code).getDisplayLanguage(Locale.ENGLISH));
            // A fresh dialog must select the row of the saved code; the code is the failure
            // message.
            assertEquals(code, row, new LanguageDialog(home, home).selectedIndex);
        }
    }

    @Test
    public void cancelClosesAndKeepsTheLanguage() {
        LanguageDialog dialog = openFromMenu();
        dialog.findViewById(R.id.tvCancel).performClick();
        // Idles the main looper so work posted by the click runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Still null: cancel saved nothing and started no restart.
        assertNull(prefs.getString("language_key", null));
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
