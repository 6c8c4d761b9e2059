/*
 * Splash screen. It animates a progress bar for 1.5 seconds, requests an app-open ad, and posts a
 * SplashTimeout to run after 8 seconds. navigateNext picks the next screen. If the "is_done" flag
 * in the "RECOVERY_FILE" preferences is unset, it opens the intro. Otherwise, from API 30 on,
 * all-files access decides between home and permission screens. Below API 30, a granted read
 * permission leads home, and if it is not granted a runtime request with code 101 is made, whose
 * answer is routed by onRequestPermissionsResult. All delayed work goes through one main-looper
 * handler so it can be cleared in a single call.
 */
package com.torvoto.melbenex.activities;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.torvoto.melbenex.R;

import androidx.viewbinding.ViewBindings;

import app.melbenex.tasks.AppOpenAdLoader;
import app.melbenex.tasks.SplashTimeout;
import app.melbenex.tasks.ToolbarActivity;

import app.bindings.ActivityStartingBinding;

import utils.ActivitySetup;

import androidx.core.app.ActivityCompat;

public final class StartingActivity extends ToolbarActivity {
    /**
     * Bound to the main looper, so posted work runs on the UI thread. onDestroy and the permission
     * branch clear it with a single removeCallbacksAndMessages(null) call.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ActivityStartingBinding binding;
    /**
     * Released in onDestroy, where its full-screen callback is also cleared.
     */
    public AppOpenAd appOpenAd;
    public boolean navigated;
    /**
     * Reset to false in onCreate, before the ad load begins.
     */
    public boolean adInProgress;

    /**
     * All three are requested together with code 101. onRequestPermissionsResult checks only the
     * first result, so the read permission alone decides where the app goes next.
     */
    public final String[] PERMISSIONS = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.MANAGE_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_starting, null, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        int missingId = R.id.ivLogo;
        if ((ImageView) ViewBindings.findChildViewById(root, R.id.ivLogo) != null) {
            missingId = R.id.loaded;
            ProgressBar loaded = (ProgressBar) ViewBindings.findChildViewById(root, R.id.loaded);
            if (loaded != null) {
                // The layout's root must be a LinearLayout, or this cast throws
                // ClassCastException.
                LinearLayout rootLayout = (LinearLayout) root;
                // The ProgressBar with id loaded becomes the binding's progressBar, which is
                // animated below.
                binding = new ActivityStartingBinding(rootLayout, loaded);
                setContentView(rootLayout);
                ActivitySetup.setUp(this);

                // The animation drives the progress property from 0 to 100 over 1500 ms. It is
                // visual only and is tied to neither the ad nor the timeout.
                ObjectAnimator animation = ObjectAnimator.ofInt(binding.progressBar, "progress", 0, 100);
                animation.setDuration(1500);
                animation.start();

                adInProgress = false;
                AdRequest adRequest = new AdRequest.Builder().build();
                // The result of the portrait app-open ad load is delivered to an AppOpenAdLoader
                // built with this activity.
                AppOpenAd.load(
                        this,
                        getString(R.string.admob_app_open),
                        adRequest,
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                        new AppOpenAdLoader(this));
                // An 8000 ms fallback, posted on the same handler that onDestroy and the
                // permission branch clear.
                handler.postDelayed(new SplashTimeout(this, 9), 8000L);
                return;
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        // Clears the pending timeout and any other posted work, so nothing scheduled here runs
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (appOpenAd != null) {
            // Detaches the callback so the loaded ad no longer refers to this activity.
            appOpenAd.setFullScreenContentCallback(null);
            appOpenAd = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Must match the request code that navigateNext passes to requestPermissions.
        final int PERMISSION_REQUEST = 101;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST: {
                // An empty result array, as when the request is interrupted, is treated the same
                // as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(StartingActivity.this, HomeActivity.class));
                } else {
                    startActivity(new Intent(StartingActivity.this, PermissionActivity.class));
                }
                // The splash screen closes after either outcome.
                finish();
            }
        }
    }

    public final void navigateNext() {
        // Once finish() has been called, later calls, such as from the timeout, do nothing.
        if (!isFinishing()) {
            SharedPreferences prefs = getSharedPreferences("RECOVERY_FILE", MODE_PRIVATE);
            // Defaults to false, so on the first run, or after the preferences are cleared, the
            // intro opens.
            boolean isDone = prefs.getBoolean("is_done", false);

            if (!isDone) {
                startActivity(new Intent(StartingActivity.this, IntroActivity.class));
            } else {
                // From API 30 on, only all-files access is checked. The read permission is not
                // consulted on this path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!Environment.isExternalStorageManager()) {
                        startActivity(new Intent(StartingActivity.this, PermissionActivity.class));
                    } else {
                        startActivity(new Intent(StartingActivity.this, HomeActivity.class));
                    }
                } else {
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(new Intent(StartingActivity.this, HomeActivity.class));
                    } else {
                        // The screen stays, without its timeout, until the answer arrives.
                        handler.removeCallbacksAndMessages(null);
                        ActivityCompat.requestPermissions(this, PERMISSIONS, 101);
                        return;
                    }
                }
            }
            // Runs on every branch but the permission request, whose answer finishes the screen.
            finish();
        }
    }
}
