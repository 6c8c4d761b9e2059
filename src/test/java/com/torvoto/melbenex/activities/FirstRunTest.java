/*
 * Robolectric tests of the first-run flow across StartingActivity, IntroActivity,
 * PermissionActivity and HomeActivity. Each test starts with shared storage present and all-files
 * access refused. next() idles the main looper, asserts which screen was started and returns its
 * intent so the following screen can be built from it. The splash routes on the is_done flag in
 * RECOVERY_FILE preferences and on storage access.
 */
package com.torvoto.melbenex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvoto.melbenex.R;
import com.torvoto.melbenex.StartApp;
import com.torvoto.melbenex.config.Cached;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    @Before
    public void noAccessYet() {
        ShadowEnvironment.addExternalDir("sdcard");
        StartApp.setStorageAccess(AppOpsManager.MODE_ERRORED);
    }

    /**
     * Idles first so screens that move on from posted work have started their next activity.
     */
    private static Intent next(Activity from, Class<?> expected) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // setup() runs create, start and resume, as a launch would.
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void firstLaunchGoesFromSplashThroughIntroAndPermissionToHome() {
        Application app = RuntimeEnvironment.getApplication();
        // The AD flag is set, then onCreate clears it, as on every start.
        Cached.INSTANCE.setAD(app, true);
        app.onCreate();
        assertFalse(Cached.INSTANCE.isAD(app));

        // No is_done yet, so the splash opens the intro.
        Intent next = next(open(StartingActivity.class), IntroActivity.class);
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        TextView button = intro.findViewById(R.id.btnNext);
        // Two taps reach the last page, where the button reads done and the third dot is active.
        button.performClick();
        button.performClick();
        assertEquals(intro.getString(R.string.done), button.getText().toString());
        ImageView lastDot = (ImageView) ((LinearLayout) intro.findViewById(R.id.llIndicator)).getChildAt(2);
        assertEquals(R.drawable.dot_active, shadowOf(lastDot.getDrawable()).getCreatedFromResId());
        // The done tap records the intro as finished.
        button.performClick();
        assertTrue(app.getSharedPreferences("RECOVERY_FILE", 0).getBoolean("is_done", false));

        next = next(intro, PermissionActivity.class);
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, next).setup().get();
        permission.findViewById(R.id.btnAllow).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(permission).getNextStartedActivityForResult();
        // Allow asks for the all-files access settings screen with a result.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        // Access is granted before the result, as the settings screen would do.
        StartApp.setStorageAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(permission).receiveResult(settings.intent, Activity.RESULT_OK, null);
        next(permission, HomeActivity.class);
    }

    @Test
    public void splashRoutesByIntroFlagAndAccessAndOpensOneScreen() {
        StartingActivity splash = open(StartingActivity.class);
        next(splash, IntroActivity.class);
        // The 8-second fallback finds the screen already moving on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        // Still null: the fallback opened no second screen.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // commit() writes at once, so the next splash reads is_done.
        RuntimeEnvironment.getApplication().getSharedPreferences("RECOVERY_FILE", 0).edit()
                .putBoolean("is_done", true).commit();
        // Intro done but access refused, so the permission screen follows.
        next(open(StartingActivity.class), PermissionActivity.class);
        StartApp.setStorageAccess(AppOpsManager.MODE_ALLOWED);
        splash = open(StartingActivity.class);
        next(splash, HomeActivity.class);

        // Below API R: the splash asks for storage, outlives its timeout, and the answer moves on.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        // try/finally puts SDK_INT back even when a step fails, so later tests see the usual
        // level.
        try {
            splash = open(StartingActivity.class);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
        // The splash asked for runtime permissions, started nothing else and stays open past nine
        // seconds.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // Request code 101 with a grant goes home and finishes the splash; a denial then goes to
        // the permission screen.
        splash.onRequestPermissionsResult(101, splash.PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED});
        next(splash, HomeActivity.class);
        assertTrue(splash.isFinishing());
        splash.onRequestPermissionsResult(101, splash.PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED});
        next(splash, PermissionActivity.class);
    }

    @Test
    public void skippingTheIntroWithAccessGoesHomeAndTheNextLaunchSkipsTheIntro() {
        StartApp.setStorageAccess(AppOpsManager.MODE_ALLOWED);
        IntroActivity intro = open(IntroActivity.class);
        intro.findViewById(R.id.tvSkip).performClick();
        // Skipping with access goes straight home.
        next(intro, HomeActivity.class);
        // A later splash also goes home, so skipping recorded the intro as done.
        next(open(StartingActivity.class), HomeActivity.class);
    }

    @Test
    public void refusedAccessKeepsThePermissionScreenAndSaysSo() {
        PermissionActivity screen = open(PermissionActivity.class);
        TextView privacy = screen.findViewById(R.id.tvPrivacy);
        ((Spanned) privacy.getText()).getSpans(0, privacy.length(), ClickableSpan.class)[0].onClick(privacy);
        assertEquals(screen.getString(R.string.privacy_url), shadowOf(screen).getNextStartedActivity().getDataString());

        screen.findViewById(R.id.btnAllow).performClick();
        Intent settings = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Cancelled while access is still refused: a toast explains and the screen stays open.
        shadowOf(screen).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(screen.getString(R.string.permission_acess), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
