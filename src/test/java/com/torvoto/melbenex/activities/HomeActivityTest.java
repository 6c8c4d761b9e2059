/*
 * Drives HomeActivity under Robolectric against a temporary external storage root. Files are
 * planted under Pictures/Melbenex/<type folder> with chosen modification times, and the
 * recent-files list is read back from the RecyclerView adapter. Category buttons are tapped to
 * check the permission intent, the ProDialog buttons and the scan intents they lead to. The
 * toolbar and back handling are checked too. The @Before step must run before any activity is
 * built, so every screen sees the temporary root and granted storage access. The @After step turns
 * ad fills back off, so the one test that enables them leaves no state for the next.
 */
package com.torvoto.melbenex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.dialogs.LanguageDialog;
import app.recovery.adapters.RecoveryAdapter;

import com.google.android.gms.ads.MobileAds;
import com.torvoto.melbenex.R;
import com.torvoto.melbenex.StartApp;
import com.torvoto.melbenex.ads.ProDialog;
import com.torvoto.melbenex.models.FileModel;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeActivityTest {
    /**
     * The three arrays share one index, 0 to 3, for photo, video, audio and document. The category
     * buttons that tap() clicks follow the same order, so button 4 lies past the four types.
     */
    private static final String[] FOLDER = {"Photos", "Videos", "Audio", "Documents"};
    private static final String[] EXT = {".jpg", ".mp4", ".mp3", ".pdf"};
    private static final String[] FROM = {"openPhoto", "openVideo", "openAudio", "openDocument"};
    /**
     * Fixed base time for put(), so list order depends only on each file's age and never on the
     * wall clock. For example, age 10 gives NOW - 600000 ms.
     */
    private static final long NOW = 1_700_000_000_000L;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void storage() {
        // The storage root is redirected to the temporary folder, so put() and the activity under
        // test see the same files.
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(tmp.getRoot().toPath());
        // Granting access up front lets a tap reach the ProDialog directly;
        // eachCategoryLeadsToItsScreen switches it off for one tap to reach the settings path.
        StartApp.setStorageAccess(AppOpsManager.MODE_ALLOWED);
    }

    @After
    public void noFill() {
        // Fill is a static switch, so it is reset after every test, including one that fails
        // midway.
        MobileAds.setFillForTests(false);
    }

    @Test
    public void userWithRestoredFilesSeesThemAllNewestFirstAfterTheSplashScreen() throws IOException {
        // Each type gets an "old" file 10+type minutes old and a "new" file type minutes old.
        // Newest first therefore gives new0..new3 (ages 0 to 3) and then old0..old3 (ages 10 to
        // 13).
        for (int type = 0; type < 4; type++) {
            put(type, "old" + type + EXT[type], 10 + type);
            put(type, "new" + type + EXT[type], type);
        }
        // The flag is committed synchronously before the splash is built, so the splash reads it
        // on its first start.
        RuntimeEnvironment.getApplication().getSharedPreferences("RECOVERY_FILE", 0).edit().putBoolean("is_done", true).commit();
        StartingActivity splash = Robolectric.buildActivity(StartingActivity.class).setup().get();
        // Nine seconds of virtual time let the splash's delayed work run and start its next
        // screen. That intent is then used to build HomeActivity, as a user would reach it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        assertEquals(Arrays.asList("new0.jpg", "new1.mp4", "new2.mp3", "new3.pdf", "old0.jpg", "old1.mp4", "old2.mp3", "old3.pdf"), rows(home));
        assertEquals(View.GONE, home.binding.noData.getVisibility());
    }

    @Test
    public void listShowsNewest25OfMatchingTypesAndIsRebuiltOnReturn() throws IOException {
        // Thirty files f0..f29 cycle through the four types with ages 10+i minutes, so f0 is the
        // newest of them.
        for (int i = 0; i < 30; i++) {
            put(i % 4, "f" + i + EXT[i % 4], 10 + i);
        }
        // caps.JPG (2 minutes) is newer than every f file and must be listed despite its
        // upper-case extension. notes.txt (1 minute) is newer still, but its extension fits no
        // type, so it must be left out.
        put(0, "caps.JPG", 2);
        put(0, "notes.txt", 1);
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        // Expected: caps.JPG followed by f0..f23, which makes 25 rows. f24..f29 are cut by the
        // limit.
        List<String> expected = new ArrayList<>(Arrays.asList("caps.JPG"));
        for (int i = 0; i < 24; i++) {
            expected.add("f" + i + EXT[i % 4]);
        }
        assertEquals(expected, rows(screen.get()));
        // A file left in the cache directory must be gone after the pause/resume cycle, proving
        // the return path clears the cache as well as rebuilding the list.
        File cached = new File(screen.get().getCacheDir(), "thumb.png");
        assertTrue(cached.createNewFile());
        // latest.docx is age 0 and sits in Documents, so after the rebuild it is first, and the
        // list stays capped at 25.
        put(3, "latest.docx", 0);
        screen.pause().resume();
        assertFalse(cached.exists());
        assertEquals("latest.docx", rows(screen.get()).get(0));
        assertEquals(25, rows(screen.get()).size());
    }

    @Test
    public void noRestoredFilesShowsTheNoDataPanel() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, home.binding.noData.getVisibility());
        assertEquals(View.GONE, home.binding.rvFiles.getVisibility());
    }

    @Test
    public void eachCategoryLeadsToItsScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With access denied, the first tap shows no dialog. tap() returns null because no dialog
        // has been shown yet in this test, and a settings intent is started for a result instead.
        StartApp.setStorageAccess(AppOpsManager.MODE_ERRORED);
        assertNull(tap(home, 0));
        Intent settings = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:" + home.getPackageName(), settings.getDataString());
        StartApp.setStorageAccess(AppOpsManager.MODE_ALLOWED);
        // Access is restored before the result is delivered, so handling the OK result goes on to
        // show the ProDialog.
        shadowOf(home).receiveResult(settings, Activity.RESULT_OK, null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProDialog);
        ShadowDialog.getLatestDialog().dismiss();
        View overlay = home.findViewById(R.id.lottie);
        for (int type = 0; type < 4; type++) {
            Dialog dialog = tap(home, type);
            assertTrue(dialog instanceof ProDialog);
            // Upgrade shows the lottie overlay at once. After 100 ms of idling, the dialog and
            // overlay are gone and a normal scan (deep flag false) has started for this type.
            dialog.findViewById(R.id.eUpgrade).performClick();
            assertEquals(View.VISIBLE, overlay.getVisibility());
            idle();
            assertFalse(dialog.isShowing());
            assertEquals(View.GONE, overlay.getVisibility());
            assertScan(home, FROM[type], false);
        }
        // The button after the four types opens the list of restored files.
        tap(home, 4);
        assertEquals(RestoredActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void proDialogCloseAndWatchButtons() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog dialog = tap(home, 0);
        // The close icon only dismisses the dialog.
        dialog.findViewById(R.id.ivClose).performClick();
        assertFalse(dialog.isShowing());

        // Offline: Watch dismisses the dialog and toasts instead of loading an ad.
        online(false);
        dialog = tap(home, 1);
        dialog.findViewById(R.id.eWatch).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(home.getString(R.string.network_is_unavailable), ShadowToast.getTextOfLatestToast());

        // Online but with no ad fill: the dialog closes, the ad_unavailable toast shows and no
        // activity starts.
        online(true);
        dialog = tap(home, 2);
        dialog.findViewById(R.id.eWatch).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(home.getString(R.string.ad_unavailable), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // With a fill, watching the ad starts a deep scan (deep flag true) for documents.
        MobileAds.setFillForTests(true);
        dialog = tap(home, 3);
        dialog.findViewById(R.id.eWatch).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertScan(home, "openDocument", true);
    }

    @Test
    public void toolbarAndBack() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The settings menu item opens the language dialog, while the navigation icon (the
        // settings drawable) opens SettingsActivity.
        shadowOf(home).clickMenuItem(R.id.action_settings);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LanguageDialog);
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        assertEquals(R.drawable.ic_settings, shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId());
        assertEquals("Settings", toolbar.getNavigationContentDescription());
        shadowOf(home).clickMenuItem(android.R.id.home);
        assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Back finishes HomeActivity rather than being swallowed.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
    }

    private File put(int type, String name, long age) throws IOException {
        // Builds the same Pictures/Melbenex/<folder> path that the screens read. mkdirs and
        // createNewFile results are ignored because repeat calls are expected.
        File dir = new File(tmp.getRoot(), "Pictures/Melbenex/" + FOLDER[type]);
        dir.mkdirs();
        File file = new File(dir, name);
        file.createNewFile();
        // Age is in minutes: age 3 sets NOW - 180000 ms.
        file.setLastModified(NOW - age * 60_000);
        return file;
    }

    private static List<String> rows(HomeActivity home) {
        List<String> names = new ArrayList<>();
        // Reads the adapter's items in display order and keeps only the file names.
        for (Object row : ((RecoveryAdapter) home.binding.rvFiles.getAdapter()).items) {
            names.add(((FileModel) row).file.getName());
        }
        return names;
    }

    private static Dialog tap(HomeActivity home, int row) {
        // Idling first lets pending posts settle, so the buttons exist before one is clicked.
        idle();
        home.binding.rvBtn.getChildAt(row).performClick();
        idle();
        // getLatestDialog returns the last dialog ever shown, not just one opened by this tap, so
        // callers check its type or that it is still showing.
        return ShadowDialog.getLatestDialog();
    }

    private static void assertScan(HomeActivity home, String from, boolean deep) {
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals(ScanningActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(from, scan.getStringExtra("openFrom"));
        // The default is the opposite of the expected value, so a missing extra fails in both the
        // deep and the normal case.
        assertEquals(deep, scan.getBooleanExtra("extra_scan_android_data", !deep));
    }

    private static void online(boolean online) {
        // Gives the active network capabilities with or without INTERNET, which is what the Watch
        // button's network check sees.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    private static void idle() {
        // 100 ms of virtual time runs everything posted with up to that delay; tests call this
        // after each click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
