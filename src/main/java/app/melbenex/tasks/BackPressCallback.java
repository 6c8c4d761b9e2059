/*
 * Handles back presses for several screens, choosing the action by kind on each press. Kind 2 ends
 * every activity of the task affinity. Kind 5 starts HomeActivity with FLAG_ACTIVITY_CLEAR_TOP and
 * then finishes. Every other kind, listed or not, only finishes the current activity.
 */
package app.melbenex.tasks;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.torvoto.melbenex.activities.HomeActivity;

/**
 * Back-press callbacks of the screens, told apart by kind: Folders 1, Home 2, Restored 4, Result 5, Settings 7.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final AppCompatActivity activity;
    public final int kind;

    public BackPressCallback(AppCompatActivity activity, int kind) {
        // Passing true registers the callback as enabled, so it intercepts back presses until it
        // is disabled or removed.
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 2:
                // Back on the home screen leaves the app.
                activity.finishAffinity();
                return;
            case 5:
                // After a restore, back returns to the home screen.
                activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                activity.finish();
                return;
            default:
                activity.finish();
        }
    }
}
