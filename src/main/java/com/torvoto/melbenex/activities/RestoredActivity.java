/*
 * Lists files from one subfolder of the app's folder under external Pictures in a three-column
 * grid, with a tab strip built from a string array. onCreate binds the views, then calls
 * scanFolder with the photo folder path and a filter, stores the result in files, and passes it to
 * updateList. updateList installs a fresh FilesAdapter and shows either the grid or the
 * empty-state layout. updateList reads emptiness from the files field, so that field must be
 * assigned before each call. Tab selection and back presses are handed to listener objects built
 * with this activity.
 */
package com.torvoto.melbenex.activities;

import kotlin.jvm.functions.Function1;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.MobileAds;

import com.google.android.material.tabs.TabLayout;
import com.torvoto.melbenex.R;

import androidx.viewbinding.ViewBindings;
import kotlin.collections.SetsKt;

import app.melbenex.tasks.BackPressCallback;
import app.melbenex.tasks.BannerInitListener;
import app.melbenex.tasks.ExtensionFilter;
import app.melbenex.tasks.NewestFirstComparator;
import app.melbenex.tasks.ToolbarActivity;
import app.melbenex.tasks.TabSelectedListener;

import app.recovery.adapters.FilesAdapter;

import app.bindings.ActivityRestoredBinding;

import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import listeners.FileItemListener;

import kotlin.collections.CollectionsKt;


public final class RestoredActivity extends ToolbarActivity implements FileItemListener {
    /**
     * Extensions are lowercase and have no leading dot, which is the same form scanFolder derives
     * with substringAfterLast and toLowerCase(Locale.ROOT).
     */
    public static final Set IMAGE_EXTENSIONS = SetsKt.setOf(new String[]{
            "jpg", "jpeg", "png", "webp", "gif", "ief", "jfif", "jpe", "tiff", "ras",
            "pnm", "pbm", "pgm", "ppm", "bmp", "svg", "svgz", "tif", "rgb", "xbm", "xpm", "xwd"
    });

    /**
     * "ogg" is in this set and also in VIDEO_EXTENSIONS, so the extension alone cannot place such
     * a file in one category.
     */
    public static final Set AUDIO_EXTENSIONS = SetsKt.setOf(new String[]{
            "mp3", "opus", "aac", "ogg", "ac3", "aif", "aifc", "aiff", "amr",
            "wma", "weba", "wav", "voc", "m4b", "oga", "m4a", "flac", "caf", "au"
    });

    public static final Set VIDEO_EXTENSIONS = SetsKt.setOf(new String[]{
            "mpe", "ogv", "qt", "3g2", "3gp", "3gpp", "avi", "m4v", "mkv", "webm",
            "wmv", "mpg", "mpeg", "mp4", "mov", "flv", "dvr", "vob", "swf", "m2ts",
            "cavs", "mxf", "ogg", "rmvb", "mts", "mod"
    });

    /**
     * Office formats, archives, fonts and source or markup text all share this one document set.
     */
    public static final Set DOCUMENT_EXTENSIONS = SetsKt.setOf(new String[]{
            "abw", "doc", "docm", "docx", "dot", "dotx", "zip", "rar",
            "tar", "7z", "html", "hwp", "lwp", "odt", "pdf", "rst", "rtf", "tex",
            "wpd", "wps", "otf", "ttf", "txt", "java", "kt", "xml",
            "js", "css", "sass", "php"
    });

    /**
     * Assigned only once onCreate has found every required view. updateList dereferences it, so it
     * cannot run before that point.
     */
    public ActivityRestoredBinding binding;
    /**
     * Starts at 1, the same type onCreate passes to updateList for the first list. updateList
     * takes the type as a parameter and does not read this field.
     */
    public int fileType = 1;
    /**
     * Holds the latest scanFolder result. updateList uses this field, not its own argument, to
     * decide between the grid and the empty state.
     */
    public ArrayList<File> files;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root gets its layout parameters only when setContentView
        // attaches it.
        View root = getLayoutInflater().inflate(R.layout.activity_restored, null, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        int missingId = R.id.iBanner;
        FrameLayout banner = (FrameLayout) ViewBindings.findChildViewById(root, R.id.iBanner);
        if (banner != null) {
            missingId = R.id.imageView;
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.imageView) != null) {
                missingId = R.id.noData;
                LinearLayout noData = (LinearLayout) ViewBindings.findChildViewById(root, R.id.noData);
                if (noData != null) {
                    missingId = R.id.rvWorks;
                    RecyclerView rvWorks = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rvWorks);
                    if (rvWorks != null) {
                        missingId = R.id.tb;
                        TabLayout tb = (TabLayout) ViewBindings.findChildViewById(root, R.id.tb);
                        if (tb != null) {
                            missingId = R.id.toolbar;
                            if ((Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar) != null) {
                                // The layout's root must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                LinearLayout rootLayout = (LinearLayout) root;
                                // imageView and toolbar are only checked for presence. They are
                                // not stored in the binding.
                                binding = new ActivityRestoredBinding(rootLayout, banner, noData, rvWorks, tb);
                                setContentView(rootLayout);
                                setupToolbar(getString(R.string.restored));
                                // Hidden until updateList, a few lines below, sets the final
                                // visibility of both the grid and this view.
                                binding.noData.setVisibility(View.GONE);
                                binding.rvWorks.setLayoutManager(new GridLayoutManager(this, 3));
                                MobileAds.initialize(RestoredActivity.this, new BannerInitListener(RestoredActivity.this, 1));
                                // The folder is listed synchronously here in onCreate, before any
                                // tab exists.
                                files = scanFolder(getString(R.string.photo_folder_path), new ExtensionFilter(2));
                                updateList(1, files);
                                for (String title : getResources().getStringArray(R.array.titles)) {
                                    TabLayout tabs = binding.tb;
                                    TabLayout.Tab tab = tabs.newTab();
                                    // A title is copied into the tab's content description only
                                    // when the tab has none yet and the title is non-empty.
                                    if (TextUtils.isEmpty(tab.getContentDescription()) && !TextUtils.isEmpty(title)) {
                                        tab.view.setContentDescription(title);
                                    }
                                    tab.setText(title);
                                    // The tab count is 0 only for the first title, so only the
                                    // first tab is added as selected.
                                    tabs.addTab(tab, tabs.getTabCount() == 0);
                                }
                                // Registered after the tabs are added, so the initial selection of
                                // the first tab does not reach this listener.
                                binding.tb.addOnTabSelectedListener(new TabSelectedListener(this, 0));
                                // Tied to this activity's lifecycle, so the dispatcher drops the
                                // callback when the activity is destroyed.
                                getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 4));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reports the resource name of the first view that was not found.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow finishes the screen, and super still handles the item afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the path external storage/Pictures/<app_name>/relativePath and keeps the entries
     * whose lowercased extension the filter accepts. The extension comes from the text after the
     * last dot, so "a.tar.GZ" gives "gz". A name with no dot gives the empty string, and that is
     * what the filter sees.
     */
    public final ArrayList<File> scanFolder(String relativePath, final Function1 extensionFilter) {
        ArrayList<File> result = new ArrayList<>();
        File folder = new File(
                Environment.getExternalStorageDirectory(),
                Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name) + "/" + relativePath
        );
        // listFiles returns null when the folder is missing, is not a directory, or cannot be
        // read. In that case the result stays empty.
        File[] scannedFiles = folder.listFiles();
        if (scannedFiles != null) {
            ArrayList<File> filtered = new ArrayList<>();
            for (File file : scannedFiles) {
                Intrinsics.checkNotNull(file);
                String ext = StringsKt.substringAfterLast(file.getName(), ".", "").toLowerCase(Locale.ROOT);
                // The filter must return a non-null Boolean, because the unboxing in the next line
                // throws NullPointerException on null.
                Boolean passed = (Boolean) extensionFilter.invoke(ext);
                if (passed) {
                    filtered.add(file);
                }
            }

            // sortedWith returns a new sorted list. Only the entries that passed the filter are
            // ordered and copied into the result.
            result.addAll(CollectionsKt.sortedWith(
                    filtered,
                    new NewestFirstComparator(6)
            ));
        }
        // Sent whether or not the listing succeeded, and it always names the folder, not
        // individual files.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(folder)));

        return result;
    }

    /**
     * Every call creates a new adapter, so no adapter state carries over between lists.
     */
    public final void updateList(int fileType, ArrayList<File> files) {
        FilesAdapter adapter = new FilesAdapter(this, files, fileType, this);
        binding.rvWorks.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Both visibility checks test this.files rather than the files argument. onCreate passes
        // the field itself, so the two agree there.
        binding.rvWorks.setVisibility(this.files.isEmpty() ? View.GONE : View.VISIBLE);
        binding.noData.setVisibility(this.files.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
