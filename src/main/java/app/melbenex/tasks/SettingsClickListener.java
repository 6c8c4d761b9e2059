/*
 * Handles clicks on SettingsActivity rows, with an action code fixed at construction choosing what
 * a click does. Code 0 shares a Play Store link, 1 opens RateDialog, 2 opens the privacy_url
 * resource, and 3 opens an email draft. Any other code opens the apps_url resource. Each branch
 * starts an activity or shows a dialog and returns, and nothing is kept between clicks.
 */
package app.melbenex.tasks;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.dialogs.RateDialog;

import com.torvoto.melbenex.R;
import com.torvoto.melbenex.activities.SettingsActivity;
import com.torvoto.melbenex.config.Configs;

public final class SettingsClickListener implements View.OnClickListener {

    public final int action;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int action) {
        this.action = action;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                // The shared text is the download_this string, a newline, then the store URL built
                // from the running app's package name, so the link matches this app's own package.
                shareIntent.putExtra("android.intent.extra.TEXT", activity.getString(R.string.download_this) + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName() + " \n");
                activity.startActivity(shareIntent);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                new RateDialog(activity).show();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Log.d("qq", "moreApp");
                // With no app for the link, a toast says so.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.privacy_url))));
                    return;
                } catch (ActivityNotFoundException e) {
                    Configs.INSTANCE.iToast(activity, activity.getString(R.string.no_app_found));
                    return;
                }
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent emailIntent = new Intent("android.intent.action.SENDTO");
                // SENDTO with a bare mailto: URI limits the choice to apps that handle mailto
                // links; the recipient comes from the EMAIL extra, which has to be a String array.
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{activity.getString(R.string.contact_email)});
                emailIntent.putExtra("android.intent.extra.TEXT", "");
                // The subject line is the app_name string.
                emailIntent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name));
                activity.startActivity(emailIntent);
                return;
            // Any action code outside 0 to 3 lands here.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Log.d("qq", "moreApp");
                // Same pattern as case 2, using the apps_url resource.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.apps_url))));
                    return;
                } catch (ActivityNotFoundException e2) {
                    Configs.INSTANCE.iToast(activity, activity.getString(R.string.no_app_found));
                    return;
                }
        }
    }
}
