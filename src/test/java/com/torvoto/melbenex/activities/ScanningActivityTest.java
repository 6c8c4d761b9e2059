/*
 * Runs ScanningActivity over a temporary external storage root and follows its results through
 * FoldersActivity, RecoveryActivity, DisplayActivity and ResultActivity. put() creates files with
 * an exact size and modification time. scan() starts the activity and keeps idling the main looper
 * in real time until the activity finishes itself. What was found is read from the static
 * ScanningActivity.folderList, which later screens also read by folder index. The selection handed
 * on is in the static RecoveryActivity.selectedItems, so those screens must be built after a scan
 * has filled the list.
 */
package com.torvoto.melbenex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvoto.melbenex.R;
import com.torvoto.melbenex.models.FolderModel;
import com.torvoto.melbenex.models.ResultModel;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScanningActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    File root;

    @Before
    public void storage() throws IOException {
        root = tmp.newFolder("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath());
    }

    static void put(File dir, String path, int size, long time) throws IOException {
        // Opening with "rw" creates the file if it is missing. setLength then gives it exactly
        // size bytes without writing any content.
        File f = new File(dir, path);
        f.getParentFile().mkdirs();
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
            r.setLength(size);
        }
        f.setLastModified(time);
    }

    void put(String path) throws IOException {
        // 20000 bytes is above the photo size cutoff tested in sizeNameAndFolderRules, where 10000
        // bytes is dropped and 10001 is kept.
        put(root, path, 20000, 1000_000);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ActivityController<ScanningActivity> start(String type, boolean extra) {
        Intent in = new Intent().putExtra("openFrom", type).putExtra("extra_scan_android_data", extra);
        // Only create() runs, so callers can act on the screen before it is started or resumed.
        return Robolectric.buildActivity(ScanningActivity.class, in).create();
    }

    /** Runs a scan to its end and returns the screen. */
    static ScanningActivity scan(String type, boolean extra) throws InterruptedException {
        ScanningActivity s = start(type, extra).start().resume().visible().get();
        // Up to 500 rounds of idle plus a 20 ms sleep, about 10 seconds, for the scan to finish
        // the activity.
        for (int i = 0; i < 500 && !s.isFinishing(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue("scan ended", s.isFinishing());
        return s;
    }

    static String opened(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        // The short class name is relative to the package, for example ".activities.OopsActivity".
        // The result is null when nothing was started.
        return next == null ? null : next.getComponent().getShortClassName();
    }

    /** Found folders in list order, each with its files in order. */
    static String found() {
        // Format: folder name, a colon, then its file names, each followed by a space, then "| ";
        // the result is trimmed. Example: "Camera:b.png a.jpg |".
        StringBuilder b = new StringBuilder();
        for (FolderModel f : ScanningActivity.folderList) {
            b.append(new File(f.getFolder()).getName()).append(':');
            for (ResultModel m : f.getDetails()) b.append(new File(m.getPathFile()).getName()).append(' ');
            b.append("| ");
        }
        return b.toString().trim();
    }

    static List<String> foundFiles() {
        List<String> names = new ArrayList<>();
        for (FolderModel f : ScanningActivity.folderList)
            for (ResultModel m : f.getDetails()) names.add(new File(m.getPathFile()).getName());
        // Sorted, so the check ignores folder and file order.
        Collections.sort(names);
        return names;
    }

    static View child(Activity a, int list, int pos) {
        RecyclerView rv = a.findViewById(list);
        // A zero measure spec is UNSPECIFIED. The fixed layout then lets the layout manager return
        // the view at a position.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.getLayoutManager().findViewByPosition(pos);
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void eachTypeScansFoldersAndHandsTheSelectionToResult() throws Exception {
        // b.png (time 3000_000) is newer than a.jpg, so it lists first within Camera.
        put(root, "DCIM/Camera/a.jpg", 20000, 1000_000);
        put(root, "DCIM/Camera/b.png", 20000, 3000_000);
        put("Movies/m.mp4");
        put("Music/s.mp3");
        put("Documents/d.pdf");
        put("Download/n.txt");
        // The Download folder is set newer than Documents, and the documents case expects Download
        // first, so folders are ordered by the folder's own time.
        new File(root, "Download").setLastModified(5000_000);
        new File(root, "Documents").setLastModified(1000_000);
        // Columns: openFrom, the expected found() text, the tvScan label, the count phrase, and
        // the row's size and type text. That last column is null for photos, whose row has no such
        // labels. 20000 bytes shows as 19.5 KB (20000 / 1024 = 19.53).
        String[][] cases = {
            {"openPhoto", "Camera:b.png a.jpg |", "Image", "2 Photos", null},
            {"openVideo", "Movies:m.mp4 |", "Video", "1 Videos", "19.5 KB | 00:00 mp4"},
            {"openAudio", "Music:s.mp3 |", "Audio", "1 Audio", "19.5 KB mp3"},
            {"openDocument", "Download:n.txt | Documents:d.pdf |", "Document", "2 Documents", "19.5 KB txt"}};
        for (String[] c : cases) {
            ScanningActivity s = scan(c[0], false);
            assertEquals(c[2], text(s.findViewById(R.id.tvScan)));
            assertEquals("We found " + c[3] + " that can be restored.", text(s.findViewById(R.id.tvFound)));
            // tvFiles shows only the number, for example "2" from "2 Photos".
            assertEquals(c[3].split(" ")[0], text(s.findViewById(R.id.tvFiles)));
            Intent next = shadowOf(s).getNextStartedActivity();
            assertEquals(FoldersActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(c[1], found());

            FoldersActivity folders = Robolectric.buildActivity(FoldersActivity.class, next).setup().get();
            // Opening the first folder hands its index to RecoveryActivity through the intent.
            child(folders, R.id.rvAlbums, 0).performClick();
            idle();
            Intent open = shadowOf(folders).getNextStartedActivity();
            RecoveryActivity rec = Robolectric.buildActivity(RecoveryActivity.class, open).setup().get();
            List<ResultModel> first = ScanningActivity.folderList.get(0).getDetails();
            View row = child(rec, R.id.rvFiles, 0);
            // Photo rows open through their image and select through "box"; other rows open
            // through the whole row and select through "boxSelected".
            boolean photo = c[4] == null;
            if (!photo)
                assertEquals(c[4], text(row.findViewById(R.id.tvSize)) + " " + text(row.findViewById(R.id.tvType)));
            (photo ? row.findViewById(R.id.ivImage) : row).performClick();
            Intent show = shadowOf(rec).getNextStartedActivity();
            assertEquals(DisplayActivity.class.getName(), show.getComponent().getClassName());
            assertEquals(c[0], show.getStringExtra("openFrom"));
            assertEquals(first.get(0).getPathFile(), ((ResultModel) show.getSerializableExtra("file")).getPathFile());
            row.findViewById(photo ? R.id.box : R.id.boxSelected).performClick();
            assertEquals("1 selected", text(rec.findViewById(R.id.tvSelected)));
            rec.findViewById(R.id.btnRestore).performClick();
            idle();
            Intent result = shadowOf(rec).getNextStartedActivity();
            assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
            assertEquals(c[0], result.getStringExtra("openFrom"));
            // The selection handed to ResultActivity is exactly the first file of the first
            // folder.
            assertEquals(new ArrayList<>(first.subList(0, 1)), RecoveryActivity.selectedItems);
        }
    }

    @Test
    public void sizeNameAndFolderRules() throws Exception {
        // Without the flag, only over.JPG survives. limit.jpg is exactly 10000 bytes, which is too
        // small. photo.jpg.bak ends in bak. Files inside the hidden folder, Android/data and the
        // restored-files tree (even its subfolder) are skipped.
        put(root, "Pics/limit.jpg", 10000, 1000_000);
        put(root, "Pics/over.JPG", 10001, 1000_000);
        put("Pics/photo.jpg.bak");
        put("Pics/.hidden/h.jpg");
        put("Android/data/other.app/p.jpg");
        put("Pictures/Melbenex/Photos/restored.jpg");
        put("Pictures/Melbenex/Photos/sub/restored2.jpg");
        scan("openPhoto", false);
        assertEquals(List.of("over.JPG"), foundFiles());

        // With the flag the app data folder joins the walk, and so does every removable volume: here
        // the primary one, which is then walked twice but still lists each file once.
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Marks the volume holding the app's external files directory as removable, which puts it
        // on the removable list.
        ShadowEnvironment.setExternalStorageRemovable(app.getExternalFilesDir(null), true);
        // d.jpg sits in the app's data directory, which only the flagged scan walks.
        put(new File(app.getApplicationInfo().dataDir), "d.jpg", 20000, 1000_000);
        scan("openPhoto", true);
        // With the flag, d.jpg, h.jpg and p.jpg join over.JPG, while restored copies stay out.
        assertEquals(List.of("d.jpg", "h.jpg", "over.JPG", "p.jpg"), foundFiles());
    }

    @Test
    public void emptyScanOpensOopsAndHidesTheUnfilledAdSlot() throws Exception {
        put("Music/s.mp3");
        // A photo scan over a folder holding only an mp3 finds nothing. Its ad slot is hidden, and
        // it opens OopsActivity.
        ScanningActivity s = scan("openPhoto", false);
        assertEquals(View.GONE, s.findViewById(R.id.templateView).getVisibility());
        assertEquals("We found 0 Photos that can be restored.", text(s.findViewById(R.id.tvFound)));
        assertEquals(".activities.OopsActivity", opened(s));
        OopsActivity oops = Robolectric.buildActivity(OopsActivity.class).setup().get();
        // Oops' back button only finishes that screen.
        oops.findViewById(R.id.btnBack).performClick();
        assertTrue(oops.isFinishing());
    }

    @Test
    public void tappingTheCountOpensResultsAndBackStopsTheScan() throws Exception {
        put("Music/s.mp3");
        // The main thread has not run yet, so nothing found has reached the screen.
        ActivityController<ScanningActivity> s = start("openAudio", false);
        // Tapping the count before anything is found finishes the scan and opens Oops.
        s.get().findViewById(R.id.tvFiles).performClick();
        assertTrue(s.get().isFinishing());
        assertEquals(".activities.OopsActivity", opened(s.get()));
        s.destroy();

        ActivityController<ScanningActivity> c = start("openAudio", false);
        // The 100 ms real-time pause lets the scan get under way before back is pressed.
        Thread.sleep(100);
        c.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(c.get().isFinishing());
        c.destroy();
        // After back and destroy, the main looper is drained in real time and then for 3 virtual
        // seconds. Nothing may open, so a stopped scan never hands its results on.
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(opened(c.get()));
    }

    @Test
    public void foldersShowTitleCountsAndOpenEveryOtherTapAfterAnAd() throws Exception {
        put("Music/s.mp3");
        put("Music/t.mp3");
        Intent next = shadowOf(scan("openAudio", false)).getNextStartedActivity();
        FoldersActivity f = Robolectric.buildActivity(FoldersActivity.class, next).setup().get();
        idle();
        // The title is built from the type label followed by "recovery".
        assertEquals("Audio recovery", f.getSupportActionBar().getTitle().toString());
        assertEquals(View.GONE, f.findViewById(R.id.iBanner).getVisibility());
        View item = child(f, R.id.rvAlbums, 0);
        assertEquals("Music", text(item.findViewById(R.id.tvName)));
        // The count shows how many files the folder holds.
        assertEquals("2", text(item.findViewById(R.id.tvCount)));
        // The first tap opens RecoveryActivity at once.
        item.performClick();
        assertEquals(".activities.RecoveryActivity", opened(f));
        // The second tap opens nothing until the looper idles. It then opens with the folder index
        // ("value") 0 and the file count ("folderSize") 2, and the lottie overlay is hidden again.
        item.performClick();
        assertNull(opened(f));
        idle();
        Intent open = shadowOf(f).getNextStartedActivity();
        assertEquals(0, open.getIntExtra("value", -1));
        assertEquals(2, open.getIntExtra("folderSize", -1));
        assertEquals(View.GONE, f.findViewById(R.id.lottie).getVisibility());
    }

    @Test
    public void recoveryCountsSelectionAndRefusesAnEmptyRestore() throws Exception {
        put("Pics/a.jpg");
        put("Pics/b.jpg");
        // The intent the scan started is consumed and dropped; only the filled folderList is
        // needed.
        opened(scan("openPhoto", false));
        // "value" 0 selects the first entry of folderList.
        Intent in = new Intent().putExtra("openFrom", "openPhoto").putExtra("value", 0);
        RecoveryActivity rec = Robolectric.buildActivity(RecoveryActivity.class, in).setup().get();
        View box = child(rec, R.id.rvFiles, 1).findViewById(R.id.box);
        // Two clicks on the same box toggle it back off, leaving 0 selected.
        box.performClick();
        box.performClick();
        assertEquals("0 selected", text(rec.findViewById(R.id.tvSelected)));
        // Restore with nothing selected shows a toast, and selectedItems stays empty. No screen
        // opens, and the model's selected flag is false again.
        rec.findViewById(R.id.btnRestore).performClick();
        idle();
        assertEquals("Select at least one file to restore.", ShadowToast.getTextOfLatestToast());
        assertTrue(RecoveryActivity.selectedItems.isEmpty());
        assertNull(opened(rec));
        assertFalse(ScanningActivity.folderList.get(0).getDetails().get(1).isSelected());
    }
}
