/*
 * Checks SettingsActivity under Robolectric: each row is clicked and the intent it starts, or the
 * dialog it opens, is compared with the app's resources, and both up and back must finish the
 * screen.
 */
package com.torvoto.melbenex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.torvoto.melbenex.R;

import app.dialogs.RateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity, which setup
     * drives through create, start and resume so its views exist.
     */
    private final SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    private Intent tap(int row) {
        screen.findViewById(row).performClick();
        // Each call takes one started intent off the shadow's list, or gives null if the click
        // started none, so checks must follow click order.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void rowsShareRatePrivacyFeedbackAndMoreApps() {
        Intent share = tap(R.id.iShare);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=" + screen.getPackageName()));
        // Rating opens a dialog, not an activity, so the returned intent is ignored and the latest
        // dialog is checked instead.
        tap(R.id.iRate);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateDialog);
        assertEquals(screen.getString(R.string.privacy_url), tap(R.id.iPrivacy).getDataString());
        assertEquals(screen.getString(R.string.contact_email),
                tap(R.id.iFeedback).getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(screen.getString(R.string.apps_url), tap(R.id.iMore).getDataString());
    }

    @Test
    public void upAndBackCloseIt() {
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
        // A separate activity is needed because the first one is already finishing.
        SettingsActivity other = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        other.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(other.isFinishing());
    }
}
