/*
 * A clickable text span on the permission screen that opens the privacy_url string resource with
 * an ACTION_VIEW intent.
 */
package app.melbenex.tasks;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.torvoto.melbenex.R;
import com.torvoto.melbenex.activities.PermissionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyLinkSpan extends ClickableSpan {
    public final PermissionActivity activity;
    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter( view, "widget" );
        PermissionActivity permissionActivity = this.activity;
        // If no installed app handles the view intent, startActivity throws
        // ActivityNotFoundException, and nothing here catches it.
        permissionActivity.startActivity(new Intent( "android.intent.action.VIEW", Uri.parse( permissionActivity.getString(R.string.privacy_url) ) ));
    }

    public PrivacyLinkSpan(PermissionActivity permissionActivity) {
        this.activity = permissionActivity;
    }
}
