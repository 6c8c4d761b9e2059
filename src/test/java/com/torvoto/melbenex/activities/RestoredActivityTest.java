/*
 * Tests RestoredActivity, the browser for files already restored under Pictures/Melbenex. Files
 * are planted in the type folders with set ages and the screen is opened. A tab is then selected,
 * and its RecyclerView is measured and laid out by hand so tiles can be checked and tapped at
 * once. A stub viewer registered for content ACTION_VIEW lets taps resolve to an intent; without
 * it the screen toasts no_app_found. Each tap intent must grant read access and carry a content
 * URI under the provider's external path, with a MIME type chosen from the file's extension.
 */
package com.torvoto.melbenex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.recovery.adapters.FilesAdapter;
import com.google.android.material.tabs.TabLayout;
import com.torvoto.melbenex.R;
import com.torvoto.melbenex.views.CornerLayout;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RestoredActivityTest {
    /**
     * The expected tap URI is this prefix plus the path relative to Pictures/Melbenex, with a
     * space encoded as %20.
     */
    static final String URI = "content://com.torvoto.melbenex.provider/external/Pictures/Melbenex/";
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    File root;

    @Before
    public void storage() throws Exception {
        root = tmp.newFolder("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath());
    }

    void made(String path, long age) throws Exception {
        // Content is the path text. The age in milliseconds is subtracted from a fixed base, so a
        // larger age means an older file.
        File f = new File(root, "Pictures/Melbenex/" + path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), path.getBytes());
        f.setLastModified(1_000_000_000_000L - age);
    }

    static RestoredActivity open() {
        RestoredActivity screen = Robolectric.buildActivity(RestoredActivity.class).setup().get();
        // Idling runs work posted during setup, so the lists are filled before the test reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    static RecyclerView grid(RestoredActivity screen, int tab) {
        ((TabLayout) screen.findViewById(R.id.tb)).getTabAt(tab).select();
        RecyclerView grid = screen.findViewById(R.id.rvWorks);
        // An exact 900x1600 measure and layout bind view holders right away, so
        // findViewHolderForAdapterPosition finds tiles straight after the tab change.
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 900, 1600);
        return grid;
    }

    static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        // Adapter order is display order.
        for (Object f : ((FilesAdapter) grid.getAdapter()).files) names.add(((File) f).getName());
        return names;
    }

    // Taps a tile; returns the started intent after checking it lets the viewer read the file.
    static Intent tap(RestoredActivity screen, RecyclerView grid, int position) {
        // Clicking the tile's item view goes through the same click handling as a real tap.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        if (view != null) {
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            // The masked flag check passes whatever other flags are set, as long as read
            // permission is among them.
            assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return view;
    }

    static void viewer(RestoredActivity screen) throws Exception {
        // The component name is a stub. The filter accepts ACTION_VIEW on any content URI of any
        // type, so every tile tap resolves to it.
        ComponentName viewer = new ComponentName("a.viewer", "a.viewer.View");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("content");
        filter.addDataType("*/*");
        // The activity must be registered before its filter can be attached.
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(viewer, filter);
    }

    @Test
    public void eachTabListsItsFilesNewestFirstAndATapOpensOne() throws Exception {
        // Each folder also holds a file of another type (note.txt, a.mp3, x.jpg), which its tab
        // must leave out. In Photos, "new pic.png" (1000 ms) lists before old.jpg (2000 ms).
        made("Photos/old.jpg", 2000);
        made("Photos/new pic.png", 1000);
        made("Photos/note.txt", 0);
        made("Videos/v.mp4", 0);
        made("Videos/a.mp3", 0);
        made("Audio/s.ogg", 0);
        made("Documents/r.pdf", 0);
        made("Documents/x.jpg", 0);
        RestoredActivity screen = open();
        viewer(screen);
        String[] titles = screen.getResources().getStringArray(R.array.titles);
        String[][] shown = {{"new pic.png", "old.jpg"}, {"v.mp4"}, {"s.ogg"}, {"r.pdf"}};
        String[] uris = {"Photos/new%20pic.png", "Videos/v.mp4", "Audio/s.ogg", "Documents/r.pdf"};
        String[] types = {"image/*", "video/*", "audio/*", "application/pdf"};
        // Corner tint per tab: transparent for photo and video, main color for audio and the pdf
        // color for documents.
        int[] tints = {R.color.transparent, R.color.transparent, R.color.mainColor, R.color.pdfColor};
        assertEquals(View.GONE, screen.findViewById(R.id.iBanner).getVisibility());
        // The screen opens on tab 0, so walking down from 3 makes every select() an actual tab
        // change, including the last one back to 0.
        for (int tab = 3; tab >= 0; tab--) {
            assertEquals(titles[tab], ((TabLayout) screen.findViewById(R.id.tb)).getTabAt(tab).getText().toString());
            RecyclerView grid = grid(screen, tab);
            assertEquals(Arrays.asList(shown[tab]), names(grid));
            View tile = grid.findViewHolderForAdapterPosition(0).itemView;
            assertEquals(tab == 1 ? View.VISIBLE : View.GONE, tile.findViewById(R.id.ivPlay).getVisibility());
            assertEquals(ContextCompat.getColor(screen, tints[tab]), ((CornerLayout) tile).cornerColor);
            if (tab == 2) {
                // Audio tiles show the fixed audio drawable instead of a preview.
                assertEquals(R.drawable.ic_audio, shadowOf(((ImageView) tile.findViewById(R.id.ivImage)).getDrawable()).getCreatedFromResId());
            }
            Intent view = tap(screen, grid, 0);
            // The space in "new pic.png" appears as %20 in the URI.
            assertEquals(Uri.parse(URI + uris[tab]), view.getData());
            assertEquals(types[tab], view.getType());
        }
        // A tap while the list is changing, before the tile has a position again, is ignored.
        RecyclerView grid = grid(screen, 0);
        // grid() laid out once. notifyDataSetChanged now leaves the holders without an adapter
        // position until the next layout, and the click arrives in that gap.
        grid.getAdapter().notifyDataSetChanged();
        grid.getChildAt(0).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void documentTypesFollowTheLowerCasedExtension() throws Exception {
        // Ages 0, 1 and 2 list a, b and c in that order. a.PDF is upper case but maps to
        // application/pdf, .docx maps to its Word type, and .kt, which is unknown, falls back to
        // application/octet-stream.
        made("Documents/a.PDF", 0);
        made("Documents/b.docx", 1);
        made("Documents/c.kt", 2);
        RestoredActivity screen = open();
        viewer(screen);
        RecyclerView grid = grid(screen, 3);
        String[] types = {"application/pdf", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/octet-stream"};
        for (int i = 0; i < 3; i++) {
            assertEquals(types[i], tap(screen, grid, i).getType());
        }
    }

    @Test
    public void emptyFolderShowsTheNoDataPanel() throws Exception {
        // Only Videos has a file, so the first tab (Photos) opens empty and shows the no-data
        // panel. Switching to tab 1 shows the list.
        made("Videos/v.mp4", 0);
        RestoredActivity screen = open();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noData).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rvWorks).getVisibility());
        grid(screen, 1);
        assertEquals(View.GONE, screen.findViewById(R.id.noData).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rvWorks).getVisibility());
    }

    @Test
    public void noViewerShowsAToast() throws Exception {
        made("Photos/p.jpg", 0);
        RestoredActivity screen = open();
        // No viewer is registered, so the tap starts nothing and tap() returns null.
        assertNull(tap(screen, grid(screen, 0), 0));
        assertEquals(screen.getString(R.string.no_app_found), ShadowToast.getTextOfLatestToast());
    }
}
