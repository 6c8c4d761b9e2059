/*
 * Exercises restoring end to end. Source files written into temporary folders are placed in
 * RecoveryActivity.selectedItems, ResultActivity is built with an openFrom type, and the test
 * waits until the screen shows the done text. Each copy under Pictures/Melbenex/<folder> is then
 * compared byte for byte with its source. Other tests check the rule that adds a default
 * extension, both through the FileListTask from RestoreTaskFactory and through
 * RestoreDialog.ensureExtension. DisplayActivity's restore button must drive a RestoreDialog to
 * the same copies. until() both sleeps in real time and idles the main looper, so it waits for
 * work finishing on other threads as well as for posted UI updates.
 */
package com.torvoto.melbenex.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.dialogs.RestoreDialog;
import app.melbenex.tasks.FileListTask;
import app.melbenex.tasks.RestoreTaskFactory;
import com.torvoto.melbenex.R;
import com.torvoto.melbenex.models.ResultModel;
import com.torvoto.melbenex.views.CornerLayout;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.Job;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RestoreTest {
    // openFrom, target folder, a name with one of the type's extensions, the default extension
    static final String[][] TYPES = {{"openPhoto", "Photos", "a.png", "jpg"}, {"openVideo", "Videos", "a.mkv", "mp4"},
            {"openAudio", "Audio", "a.flac", "mp3"}, {"openDocument", "Documents", "a.txt", "pdf"}};
    /**
     * A fresh temporary tree for each test, so copies from one test never count in another.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    File root;

    @Before
    public void storage() throws Exception {
        // Both the storage directory and the public directory point at root, so restored copies
        // land under root/Pictures/Melbenex.
        root = tmp.newFolder("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath());
    }

    File made(String name) throws Exception {
        // Every source gets its own new folder, and its content is the name plus that folder's
        // path. Two sources both named "b" therefore differ in bytes, and a copy can only match
        // its own source.
        File f = new File(tmp.newFolder(), name);
        Files.write(f.toPath(), (name + f.getParent()).getBytes());
        return f;
    }

    void sameBytes(File source, String folder, String name) throws Exception {
        File copy = new File(root, "Pictures/Melbenex/" + folder + "/" + name);
        // The copy's path is the failure message, so a mismatch names the file.
        assertArrayEquals(copy.getPath(), Files.readAllBytes(source.toPath()), Files.readAllBytes(copy.toPath()));
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        // Checks the condition before each round. It fails after 10 seconds of real time and
        // sleeps 20 ms between idles of the main looper.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    ResultActivity restore(String openFrom, File... files) throws Exception {
        // selectedItems is static, so it is cleared first, or files from an earlier call would be
        // restored again.
        RecoveryActivity.selectedItems.clear();
        for (File f : files) {
            RecoveryActivity.selectedItems.add(new ResultModel(f.getPath(), 0L, f.length(), f.getName(), "", true));
        }
        ResultActivity screen = Robolectric.buildActivity(ResultActivity.class,
                new Intent().putExtra("openFrom", openFrom)).setup().get();
        // Restoring is finished once tvType shows the done string.
        until(() -> screen.getString(R.string.done).equals(((TextView) screen.findViewById(R.id.tvType)).getText().toString()));
        return screen;
    }

    @Test
    public void resultScreenRestoresTheSelectedFilesOfEachType() throws Exception {
        for (String[] t : TYPES) {
            // kept already carries an extension of its type and keeps its name. bare has none and
            // must gain the default, so for video "b" becomes "b.mp4" while "a.mkv" is copied
            // unchanged.
            File kept = made(t[2]), bare = made("b");
            ResultActivity screen = restore(t[0], kept, bare);
            sameBytes(kept, t[1], t[2]);
            sameBytes(bare, t[1], "b." + t[3]);
            // The path label shows the absolute target folder, and the count and progress bar both
            // reach the number of files, 2 of 2.
            assertEquals(root + "/Pictures/Melbenex/" + t[1], ((TextView) screen.findViewById(R.id.tvPath)).getText().toString());
            assertEquals("2 files restored", ((TextView) screen.findViewById(R.id.tvTotal)).getText().toString());
            ProgressBar bar = screen.findViewById(R.id.peBar);
            assertEquals(2, bar.getProgress());
            assertEquals(2, bar.getMax());
            assertEquals(View.GONE, screen.findViewById(R.id.templateView).getVisibility());
            // Back from the result screen returns to HomeActivity and finishes this screen.
            screen.getOnBackPressedDispatcher().onBackPressed();
            assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void aFailingFileIsSkipped() throws Exception {
        File good = made("good.png");
        // gone.png does not exist and is listed first. Its failure must not stop good.png, and the
        // count shows only the one success.
        ResultActivity screen = restore("openPhoto", new File(good.getParent(), "gone.png"), good);
        sameBytes(good, "Photos", "good.png");
        assertEquals("1 files restored", ((TextView) screen.findViewById(R.id.tvTotal)).getText().toString());
        // The target folder holds only the good copy, so a failed file leaves nothing behind.
        assertEquals(Arrays.asList("good.png"), Arrays.asList(new File(root, "Pictures/Melbenex/Photos").list()));
    }

    @Test
    public void namingRuleReadsTheLastDotOfTheName() {
        ResultActivity screen = Robolectric.buildActivity(ResultActivity.class).setup().get();
        // Factory index 0 yields a FileListTask whose accepted extension here is mp4.
        FileListTask video = (FileListTask) new RestoreTaskFactory(screen, 0).invoke();
        // Only the text after the last dot of the file name counts. "a.mp3" has mp3, which is not
        // in the list, so ".mp4" is appended. The ".mp4" in the directory "d.mp4" is ignored.
        assertEquals("a.mp3.mp4", video.withExtension("/d.mp4/a.mp3"));
        assertEquals("a.mp3.mp4", RestoreDialog.ensureExtension("/d.mp4/a.mp3", new String[]{"mp4"}, "mp4"));
    }

    @Test
    public void displayScreenRestoresItsFile() throws Exception {
        // Audio and documents show a fixed icon. Zero marks photo and video, whose icon is not
        // checked.
        int[] icons = {0, 0, R.drawable.ic_audio, R.drawable.ic_doc};
        for (int i = 0; i < TYPES.length; i++) {
            File file = made("b");
            // The size 2048 in the model, not the file's real length, drives the label: 2048 /
            // 1024 gives "2.0 KB".
            DisplayActivity screen = Robolectric.buildActivity(DisplayActivity.class, new Intent()
                    .putExtra("file", new ResultModel(file.getPath(), 0L, 2048L, "", "", false))
                    .putExtra("openFrom", TYPES[i][0])).setup().get();
            assertEquals("b", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
            assertEquals("2.0 KB", ((TextView) screen.findViewById(R.id.tvSize)).getText().toString());
            // The play badge shows only for video (index 1).
            assertEquals(i == 1 ? View.VISIBLE : View.GONE, screen.findViewById(R.id.ivPlay).getVisibility());
            if (icons[i] != 0) {
                assertEquals(icons[i], shadowOf(((android.widget.ImageView) screen.findViewById(R.id.ivImage)).getDrawable()).getCreatedFromResId());
                assertEquals(ContextCompat.getColor(screen, R.color.mainColor), ((CornerLayout) screen.findViewById(R.id.eView)).cornerColor);
            }
            screen.findViewById(R.id.eRestore).performClick();
            RestoreDialog dialog = (RestoreDialog) ShadowDialog.getLatestDialog();
            // The dialog's done flag is set when its copy finishes, and until() polls it.
            until(() -> dialog.done);
            // The source is named "b", so the copy gets the type's default extension.
            sameBytes(file, TYPES[i][1], "b." + TYPES[i][3]);
            assertEquals(screen.getString(R.string.done), dialog.numberText.getText().toString());
            // Tapping the done text closes the dialog and cancels its coroutine scope, leaving no
            // work running after it is gone.
            dialog.numberText.performClick();
            assertFalse(dialog.isShowing());
            assertTrue(dialog.scope.getCoroutineContext().get(Job.Key).isCancelled());
        }
    }
}
