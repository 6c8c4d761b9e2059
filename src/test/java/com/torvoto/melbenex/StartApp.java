/*
 * Each step builds the next screen from the intent the current one started, idles the main looper
 * and prints the visible texts. The intro and permission screens get scripted taps along the way.
 * setStorageAccess is shared with other tests to switch all-files access.
 */
package com.torvoto.melbenex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torvoto.melbenex.activities.IntroActivity;
import com.torvoto.melbenex.activities.PermissionActivity;
import com.torvoto.melbenex.activities.StartingActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The README's start command: does the host's part for the app under Robolectric. It launches the manifest's
 * launcher activity and follows the app's own navigation as a new user would (intro pages, then the permission
 * screen, access granted, home), printing for each screen that opens its activity name and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {
    @Test
    public void run() {
        // A device with shared storage on which the app has no all-files access yet.
        ShadowEnvironment.addExternalDir("sdcard");
        // Access starts refused, so the permission screen is reached.
        setStorageAccess(AppOpsManager.MODE_ERRORED);
        Activity screen = show(Robolectric.buildActivity(StartingActivity.class).setup().get());
        // Ends when a screen starts nothing, or starts an intent with no component.
        while (screen != null) {
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                return;
            }
            // Each new activity gets the intent that started it, as a launch would pass it.
            screen = show((Activity) Robolectric.buildActivity(classOf(next), next).setup().get());
            if (screen instanceof IntroActivity) {
                // Reads every page, then taps "done" on the last one.
                TextView button = screen.findViewById(R.id.btnNext);
                ViewPager pager = screen.findViewById(R.id.viewPager);
                // One tap per page after the first; with three pages that is two taps, and the tap
                // after the loop is the done tap.
                for (int page = 1; page < ((IntroActivity) screen).pages.size(); page++) {
                    button.performClick();
                    // Robolectric draws no frames, so the frame step of the page scroll is run by hand.
                    idle();
                    pager.computeScroll();
                    // Prints each page once it has scrolled into view.
                    show(screen);
                }
                button.performClick();
            } else if (screen instanceof PermissionActivity) {
                // The user grants all-files access in the system screen the button opens.
                screen.findViewById(R.id.btnAllow).performClick();
                // Access is switched on before the result arrives, as the user would have done in
                // the settings screen.
                setStorageAccess(AppOpsManager.MODE_ALLOWED);
                // The allow button starts the settings screen for a result, so it sits in the
                // for-result queue, not the plain started one.
                Intent settings = shadowOf(screen).getNextStartedActivityForResult().intent;
                shadowOf(screen).receiveResult(settings, Activity.RESULT_OK, null);
            }
            idle();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** All-files access as the system settings screen sets it. */
    public static void setStorageAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        // The mode is keyed by this process's uid and the app's package name.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), mode);
    }

    private static void idle() {
        // Advances one second of main looper time, running posted work and short delays; longer
        // delays stay pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Activity show(Activity activity) {
        // Idles first so posted layout and text updates are in place.
        idle();
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + texts);
        return activity;
    }

    private static void collect(View view, StringBuilder texts) {
        // Skips hidden views and views with no visible area, along with their children, so only
        // on-screen text is printed.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
