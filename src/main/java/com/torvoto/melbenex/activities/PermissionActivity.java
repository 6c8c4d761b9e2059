/*
 * Stands in front of HomeActivity until storage access exists. requestAccess picks the route by
 * API level. From R it opens the system all-files-access settings page for this package; earlier
 * it raises the runtime dialog for PERMISSIONS. Both result callbacks funnel into onAnswer, which
 * ignores request and result codes and asks hasAccess again.
 */
package com.torvoto.melbenex.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.torvoto.melbenex.R;
import com.torvoto.melbenex.config.Configs;

import app.melbenex.tasks.PrivacyLinkSpan;
import app.melbenex.tasks.ToolbarActivity;

/**
 * Says why storage access is needed and asks for it: all-files access from API R on, else the PERMISSIONS.
 * Home opens once access is granted; a refusal keeps this screen and says so.
 */
public final class PermissionActivity extends ToolbarActivity {
    public static final String[] PERMISSIONS = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        TextView privacy = findViewById(R.id.tvPrivacy);
        // The whole privacy text, from 0 to its length, becomes one clickable PrivacyLinkSpan.
        // LinkMovementMethod is what makes the TextView pass taps on to that span.
        SpannableString text = new SpannableString(privacy.getText());
        text.setSpan(new PrivacyLinkSpan(this), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacy.setText(text);
        privacy.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.btnAllow).setOnClickListener(view -> requestAccess());
    }

    public final void requestAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // onActivityResult reacts to every result the same way, so 2296 only labels the
            // request and is never compared.
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + getPackageName())), 2296);
        } else {
            // As with 2296, the code 101 is never read back in onRequestPermissionsResult.
            requestPermissions(PERMISSIONS, 101);
        }
    }

    public final boolean hasAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        // Below R, only the read permission, PERMISSIONS[0], decides. The state of the write
        // permission is not consulted.
        return checkSelfPermission(PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onAnswer();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        onAnswer();
    }

    /**
     * Runs after either request path. On success the activity replaces itself with HomeActivity,
     * so back does not return here. Otherwise it toasts and waits for another tap on the allow
     * button.
     */
    private void onAnswer() {
        if (hasAccess()) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            Configs.INSTANCE.iToast(this, getString(R.string.permission_acess));
        }
    }
}
