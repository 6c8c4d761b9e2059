/*
 * Shows the storage location for one category of recovered files and starts the restore work for
 * that category. onCreate binds the views and reads the "openFrom" extra. It maps that extra to a
 * label, a folder path and a task factory, then writes the label and the full path into the text
 * views. Next it builds a FileListTask from the factory and launches a coroutine that runs
 * RestoreCompleteTask in the lifecycle scope of the task's activity. Both the back button and the
 * Up arrow go through the back-press dispatcher.
 */
package com.torvoto.melbenex.activities;

import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.MobileAds;
import com.torvoto.melbenex.R;
import com.torvoto.melbenex.ads.TemplateView;
import com.torvoto.melbenex.views.CornerLayout;

import androidx.viewbinding.ViewBindings;
import kotlin.collections.SetsKt;

import app.melbenex.tasks.BackPressCallback;
import app.melbenex.tasks.BannerInitListener;
import app.melbenex.tasks.RestoreTaskFactory;
import app.melbenex.tasks.FileListTask;
import app.melbenex.tasks.RestoreCompleteTask;
import app.melbenex.tasks.ToolbarActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.io.File;
import java.util.Set;

import kotlin.Triple;

import app.bindings.ActivityResultBinding;
import app.bindings.LoadingBinding;

public final class ResultActivity extends ToolbarActivity {
    /**
     * The same video extensions as in RestoredActivity.
     */
    public static final Set VIDEO_EXTENSIONS = SetsKt.setOf(new String[]{
            "mpe", "ogv", "qt", "3g2", "3gp", "3gpp", "avi", "m4v", "mkv", "webm",
            "wmv", "mpg", "mpeg", "mp4", "mov", "flv", "dvr", "vob", "swf", "m2ts",
            "cavs", "mxf", "ogg", "rmvb", "mts", "mod"
    });

    public static final Set DOCUMENT_EXTENSIONS = SetsKt.setOf(new String[]{
            "abw", "doc", "docm", "docx", "dot", "dotx", "zip", "rar",
            "tar", "7z", "html", "hwp", "lwp", "odt", "pdf", "rst", "rtf", "tex",
            "wpd", "wps", "otf", "ttf", "txt", "java", "kt", "xml",
            "js", "css", "sass", "php"
    });

    public static final Set AUDIO_EXTENSIONS = SetsKt.setOf(new String[]{
            "mp3", "opus", "aac", "ogg", "ac3", "aif", "aifc", "aiff", "amr",
            "wma", "weba", "wav", "voc", "m4b", "oga", "m4a", "flac", "caf", "au"
    });

    /**
     * Unlike RestoredActivity's image set, this one adds dng, heic, heif and ico and leaves out
     * rgb. setOf keeps a single xbm.
     */
    public static final Set IMAGE_EXTENSIONS = SetsKt.setOf(new String[]{
            "jpg", "jpeg", "gif", "png", "webp", "ief", "jfif", "jpe", "tiff", "ras",
            "pnm", "pbm", "pgm", "ppm", "bmp", "tif", "xbm", "dng", "heic", "heif",
            "ico", "xbm", "xpm", "xwd", "svg", "svgz"
    });

    /**
     * Never null after onCreate, because a missing extra is replaced by the empty string.
     */
    public String open;

    public ActivityResultBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root gets its layout parameters only when setContentView
        // attaches it.
        View root = getLayoutInflater().inflate(R.layout.activity_result, null, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        int missingId = R.id.btnScan;
        // Kept as a plain View, and it is passed into the binding as-is.
        View btnScan = ViewBindings.findChildViewById(root, R.id.btnScan);
        if (btnScan != null) {
            missingId = R.id.eNative;
            // eNative, eScan and ivScan are only checked for presence. None of them reach the
            // binding.
            if ((CornerLayout) ViewBindings.findChildViewById(root, R.id.eNative) != null) {
                missingId = R.id.eScan;
                if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.eScan) != null) {
                    missingId = R.id.ivScan;
                    if ((ImageView) ViewBindings.findChildViewById(root, R.id.ivScan) != null) {
                        missingId = R.id.lottie;
                        View lottie = ViewBindings.findChildViewById(root, R.id.lottie);
                        if (lottie != null) {
                            // The binding returned for the loading view is not stored.
                            LoadingBinding.bind(lottie);
                            missingId = R.id.peBar;
                            ProgressBar peBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.peBar);
                            if (peBar != null) {
                                missingId = R.id.templateView;
                                TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(root,
                                        R.id.templateView);
                                if (templateView != null) {
                                    missingId = R.id.toolbar;
                                    if ((Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar) != null) {
                                        missingId = R.id.tvFiles;
                                        TextView tvFiles = (TextView) ViewBindings.findChildViewById(root, R.id.tvFiles);
                                        if (tvFiles != null) {
                                            missingId = R.id.tvPath;
                                            TextView tvPath = (TextView) ViewBindings.findChildViewById(root, R.id.tvPath);
                                            if (tvPath != null) {
                                                missingId = R.id.tvTotal;
                                                TextView tvTotal = (TextView) ViewBindings.findChildViewById(root,
                                                        R.id.tvTotal);
                                                if (tvTotal != null) {
                                                    missingId = R.id.tvType;
                                                    TextView tvType = (TextView) ViewBindings.findChildViewById(root,
                                                            R.id.tvType);
                                                    if (tvType != null) {
                                                        // The layout's root must be a ConstraintLayout, or
                                                        // this cast throws ClassCastException.
                                                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                        // The constructor takes its views in a different
                                                        // order from the lookups above, starting with
                                                        // tvFiles and peBar.
                                                        binding = new ActivityResultBinding(rootLayout, tvFiles, peBar, btnScan,
                                                                templateView, tvPath, tvTotal, tvType);
                                                        setContentView(rootLayout);
                                                        Intent intent = getIntent();
                                                        // The extra is read twice. The null check below
                                                        // replaces a missing value with the empty string, so
                                                        // the switch on open never gets null and never
                                                        // throws NullPointerException.
                                                        open = intent.getStringExtra("openFrom");
                                                        if (intent.getStringExtra("openFrom") == null) {
                                                            open = "";
                                                        }
                                                        // The toolbar is given an empty title. The chosen
                                                        // category is shown in tvType instead.
                                                        setupToolbar("");
                                                        MobileAds.initialize(ResultActivity.this, new BannerInitListener(ResultActivity.this, 2));
                                                        // Holds the display label, the folder path string
                                                        // and the task factory, in that order.
                                                        Triple category = null;

                                                        // Matching is exact and case-sensitive. Any other
                                                        // value, including "", leaves category null.
                                                        switch (open) {
                                                            case "openVideo":
                                                                // The RestoreTaskFactory code for each category is video
                                                                // 0, audio 1, photo 2 and document 3.
                                                                category = new Triple(getString(R.string.video), getString(R.string.video_folder_path), new RestoreTaskFactory(ResultActivity.this, 0));
                                                                break;
                                                            case "openPhoto":
                                                                // Photos use the image label together with
                                                                // photo_folder_path.
                                                                category = new Triple(getString(R.string.image), getString(R.string.photo_folder_path), new RestoreTaskFactory(ResultActivity.this, 2));
                                                                break;
                                                            case "openAudio":
                                                                category = new Triple(getString(R.string.audio), getString(R.string.audio_folder_path), new RestoreTaskFactory(ResultActivity.this, 1));
                                                                break;
                                                            case "openDocument":
                                                                category = new Triple(getString(R.string.doc), getString(R.string.document_folder_path), new RestoreTaskFactory(ResultActivity.this, 3));
                                                                break;
                                                        }
                                                        // An unknown source leaves the labels empty and starts no task.
                                                        if (category != null) {
                                                            // These unchecked casts rely on every branch of the
                                                            // switch building its Triple in the same order and
                                                            // with the same types.
                                                            String name = (String) category.getFirst();
                                                            String folder = (String) category.getSecond();
                                                            Function0 taskFactory = (Function0) category.getThird();
                                                            binding.tvType.setText(name);
                                                            // The text is public Pictures directory, app_name,
                                                            // folder, joined by the file separator. This matches
                                                            // the folder that RestoredActivity.scanFolder lists.
                                                            // The line only builds text and does not check that
                                                            // the folder exists.
                                                            binding.tvPath.setText(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                                                                    + File.separator + getResources().getString(R.string.app_name)
                                                                    + File.separator + folder);
                                                            // The factory is invoked exactly once per onCreate,
                                                            // so each creation of this screen builds a new task.
                                                            FileListTask task = (FileListTask) taskFactory.invoke();
                                                            // Starts at once on the owner's lifecycle scope, so
                                                            // the coroutine is cancelled when the activity that
                                                            // the task holds is destroyed. tvTotal, tvFiles and
                                                            // peBar are not set here.
                                                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(task.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RestoreCompleteTask(task.activity, task).invoke(continuation));
                                                        }
                                                        // Registered after the task is launched, and tied to
                                                        // this activity's lifecycle.
                                                        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 5));
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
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
        // Throws NullPointerException naming "item" if the framework passes null.
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            // Up goes through the back dispatcher instead of finish(), and super still runs afterwards.
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
