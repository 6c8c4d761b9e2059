/*
 * Robolectric tests of the rating dialog opened from the settings screen. Four stars open the
 * app's store page, set has_rated in the CACHED preferences and close the dialog. Three stars
 * switch the button to mail feedback and leave the flag unset, and cancel just closes.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvoto.melbenex.R;
import com.torvoto.melbenex.activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {
    private final SettingsActivity host = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    /**
     * Declared after host, since open() clicks a view of host.
     */
    private final RateDialog dialog = open();

    private RateDialog open() {
        host.findViewById(R.id.iRate).performClick();
        return (RateDialog) ShadowDialog.getLatestDialog();
    }

    private boolean hasRated() {
        return host.getSharedPreferences("CACHED", 0).getBoolean("has_rated", false);
    }

    /**
     * The resource id an ImageView's drawable was created from.
     */
    private int image(int view) {
        return shadowOf(((ImageView) dialog.findViewById(view)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void fourStarsOpenTheStorePageAndRecordTheRating() {
        TextView submit = dialog.findViewById(R.id.tvSubmit);
        // Submit stays hidden until a star is tapped.
        assertEquals(View.GONE, submit.getVisibility());
        dialog.findViewById(R.id.iStar4).performClick();
        assertEquals(View.VISIBLE, submit.getVisibility());
        assertEquals(host.getString(R.string.rating_title_2), ((TextView) dialog.findViewById(R.id.tvTitle)).getText());
        submit.performClick();
        // The store page is addressed by this app's package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + host.getPackageName(),
                shadowOf(host).getNextStartedActivity().getDataString());
        assertTrue(hasRated());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void threeStarsAskForFeedbackByMail() {
        dialog.findViewById(R.id.iStar3).performClick();
        // The tapped star is on while the one after it stays off, and the emoji image follows the
        // rating.
        assertEquals(R.drawable.ic_star_on, image(R.id.iStar3));
        assertEquals(R.drawable.ic_star_off, image(R.id.iStar4));
        assertEquals(R.drawable.adv_emoji_2, image(R.id.lottie));
        TextView submit = dialog.findViewById(R.id.tvSubmit);
        assertEquals(host.getString(R.string.feedback), submit.getText());
        submit.performClick();
        Intent mail = shadowOf(host).getNextStartedActivity();
        // A bare mailto: address, and has_rated stays false.
        assertEquals("mailto:", mail.getDataString());
        assertFalse(hasRated());
    }

    @Test
    public void cancelCloses() {
        dialog.findViewById(R.id.tvCancel).performClick();
        assertFalse(dialog.isShowing());
        // Nothing was started by cancel.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
