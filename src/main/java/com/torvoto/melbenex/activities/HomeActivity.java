/*
 * Runs the home screen: it builds and checks the layout, sets up a toolbar whose home button opens
 * settings, fills a two-column grid of five scan categories, and lists at most 25 files found in
 * four folders under Pictures. On create it also starts consent and interstitial ad setup, asks a
 * lazily cached shared manager for update info, and registers listeners for that answer and for
 * install state. Work that needs storage goes through requestStoragePermission, which parks the
 * action in pendingPermissionActions until onActivityResult or onRequestPermissionsResult sees
 * access granted and runs it. Each onResume empties the cache directory and rebuilds the file
 * list.
 */
package com.torvoto.melbenex.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.n_2;
import androidx.emoji2.text.r_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.b_2;
import com.google.android.play.core.appupdate.d_2;
import com.google.android.play.core.appupdate.e_2;
import com.google.android.play.core.appupdate.g;
import com.google.android.play.core.appupdate.k_2;
import com.google.android.play.core.install.InstallException;
import com.torvoto.melbenex.R;
import com.torvoto.melbenex.ads.AdsController;
import com.torvoto.melbenex.ads.Gdpr;
import com.torvoto.melbenex.config.Configs;
import com.torvoto.melbenex.models.FileModel;

import home.HomeItemSelector;
import app.melbenex.tasks.BackPressCallback;
import app.melbenex.tasks.InstallStateHandler;
import app.melbenex.tasks.NewestFirstComparator;
import app.melbenex.tasks.ToolbarActivity;
import app.melbenex.tasks.UpdateFlowHandler;
import app.melbenex.tasks.UpdateInfoListener;

import adapters.CategoryItem;
import app.recovery.adapters.RecoveryAdapter;


import async.TaskListenerEntry;
import async.TaskResult;
import async.TaskSource;

import androidx.viewbinding.ViewBindings;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;


import kotlin.jvm.functions.Function0;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

import app.dialogs.LanguageDialog;
import app.dialogs.BaseActivity;

import app.bindings.ActivityHomeBinding;
import app.bindings.LoadingBinding;

import org.json.JSONException;

import permissions.PermissionAction;

import service.ServiceConnector;

import kotlin.text.StringsKt;

import utils.LocaleHelper;

public final class HomeActivity extends ToolbarActivity implements BaseActivity {

    /**
     * Holds the root plus the views used after onCreate (lottie overlay, empty-state panel and
     * both lists); onCreate assigns it before any method reads it.
     */
    public ActivityHomeBinding binding;
    /**
     * Set once in onCreate from the shared factory; both the update-info request and the
     * install-state listener registration go through this object.
     */
    public e_2 updateManager;
    /**
     * Added to the back-press dispatcher with this activity as lifecycle owner, at the end of
     * onCreate.
     */
    public BackPressCallback backCallback;
    /**
     * Actions waiting for storage access; each request that parks an action clears the list first,
     * so it holds at most one, and the result callbacks run it and then clear the list.
     */
    public final ArrayList<Callable> pendingPermissionActions = new ArrayList<>();

    @Override
    public final void attachBaseContext(Context newBase) {
        // The base context is swapped for the one LocaleHelper returns before the activity uses it
        // for resources.
        super.attachBaseContext(LocaleHelper.wrapContext(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind the layout, failing on the first required view that is missing.
        View view = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        // Views checked only for presence get no field in the binding, but a missing one still
        // aborts onCreate with its resource name.
        requireView(view, R.id.drawer_layout);
        requireView(view, R.id.eCover);
        requireView(view, R.id.eFile);
        requireView(view, R.id.eToo);
        requireView(view, R.id.imageView);
        requireView(view, R.id.ivCover);
        LoadingBinding lottieBinding = LoadingBinding.bind(requireView(view, R.id.lottie));
        LinearLayout noData = (LinearLayout) requireView(view, R.id.noData);
        RecyclerView rvBtn = (RecyclerView) requireView(view, R.id.rvBtn);
        RecyclerView rvFiles = (RecyclerView) requireView(view, R.id.rvFiles);
        requireView(view, R.id.toolbar);
        requireView(view, R.id.tvCurrent);
        requireView(view, R.id.tvTe1);
        requireView(view, R.id.tvTe2);
        // The inflated root itself must be a RelativeLayout; the cast throws ClassCastException
        // otherwise.
        RelativeLayout root = (RelativeLayout) view;
        binding = new ActivityHomeBinding(root, lottieBinding, noData, rvBtn, rvFiles);
        setContentView(root);
        LocaleHelper.wrapContext(this);
        // findViewById only finds the toolbar once setContentView has attached the layout, so this
        // must come after it.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        ActionBar actionBar = getSupportActionBar();
        // The up arrow is replaced by a settings icon; taps on it reach onOptionsItemSelected as
        // android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_settings);
        actionBar.setHomeActionContentDescription(R.string.settings);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        binding.rvFiles.setLayoutManager(new LinearLayoutManager(this));
        // With 2 columns the five category items fill three rows, the last holding only the
        // restored-files item.
        binding.rvBtn.setLayoutManager(new GridLayoutManager(this, 2));

        new Gdpr(this).setGdpr();
        AdsController.loadInter(this);

        // First fill of the file list; onResume runs right after onCreate and fills it again.
        loadMediaFiles();

        Context context = getApplicationContext();
        d_2 managerFactory;
        // Lazy creation under the class lock, so concurrent callers share one cached instance; the
        // cached object is built from the application context, falling back to the given context
        // only when that is null.
        synchronized (b_2.class) {
            if (b_2.a == null) {
                Context appContext = context.getApplicationContext();
                if (appContext != null) {
                    context = appContext;
                }
                n_2 baseManager = new n_2(context, (char) 0);
                b_2.a = new d_2(baseManager);
            }
            managerFactory = b_2.a;
        }
        this.updateManager = managerFactory.u.zza_2();

        e_2 updateManagerObj = this.updateManager;

        // Request the update info; without a service connection the task fails with -9.
        String packageName = updateManagerObj.c.getPackageName();
        k_2 updateService = updateManagerObj.a;
        ServiceConnector connector = updateService.a;
        TaskResult task;
        // With no connection nothing is posted. The task is created already failed with code -9.
        // The message is written only when Log.ERROR is loggable for the "PlayCore" tag.
        if (connector == null) {
            Object[] logArgs = {-9};
            r_2 logger = k_2.e;
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", r_2.h(logger.u, "onError(%d)", logArgs));
            }
            InstallException error = new InstallException(-9);
            task = new TaskResult();
            task.setException(error);
        } else {
            // With a connection the request is wrapped twice and posted to the connector's
            // handler, and the returned task is completed later by that posted work.
            Object[] logArgs = {packageName};
            k_2.e.g("requestUpdateInfo(%s)", logArgs);
            TaskSource source = new TaskSource();
            g request = new g(updateService, source, packageName, source);
            g postedRequest = new g(connector, source, source, request, 2);
            connector.getHandler().post(postedRequest);
            task = source.task;
        }

        // The listener is queued on the task and flushListeners is called right away, which covers
        // a task that is already complete, such as the one failed with -9 above.
        UpdateFlowHandler updateFlowHandler = new UpdateFlowHandler(this);
        UpdateInfoListener successListener = new UpdateInfoListener(updateFlowHandler, 4);
        TaskListenerEntry listenerEntry = new TaskListenerEntry(TaskExecutors.MAIN_THREAD, successListener);
        task.listeners.enqueue(listenerEntry);
        task.flushListeners();

        InstallStateHandler installStateHandler = new InstallStateHandler(this);
        // Registration holds the manager's monitor, so it does not interleave with other code
        // synchronizing on the same object.
        synchronized (updateManagerObj) {
            updateManagerObj.b.a(installStateHandler);
        }

        HomeItemSelector itemSelector = new HomeItemSelector(this, 0);
        RecoveryAdapter categoryAdapter = new RecoveryAdapter();
        // The adapter gets the item selector as its callback and shares recyclerItems by
        // reference, so the five items added below are present when it is attached.
        categoryAdapter.context = itemSelector;

        ArrayList<CategoryItem> recyclerItems = new ArrayList<>();
        categoryAdapter.items = recyclerItems;
        recyclerItems.add(new CategoryItem(R.string.photo, R.string.desc_photo, R.drawable.ic_scan_deep_image));
        recyclerItems.add(new CategoryItem(R.string.video, R.string.desc_video, R.drawable.ic_scan_deep_video));
        recyclerItems.add(new CategoryItem(R.string.audio, R.string.desc_audio, R.drawable.ic_scan_deep_audio));
        recyclerItems.add(new CategoryItem(R.string.doc, R.string.desc_doc, R.drawable.ic_scan_deep_doc));
        // The add order is the grid order: photo, video, audio, document, then restored files.
        recyclerItems.add(new CategoryItem(R.string.restored, R.string.desc_work, R.drawable.ic_folders));

        binding.rvBtn.setAdapter(categoryAdapter);

        this.backCallback = new BackPressCallback(this, 2);
        getOnBackPressedDispatcher().addCallback(this, this.backCallback);
    }

    /**
     * Looks up a child of root by id; on a miss it throws NullPointerException naming the
     * resource, for example "com.torvoto.melbenex:id/rvBtn" for rvBtn.
     */
    private static View requireView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        // Returning true makes the inflated settings menu show.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The menu's action_settings item opens the language dialog, while the toolbar home button
        // opens SettingsActivity; every other id goes to the superclass.
        int id = item.getItemId();
        boolean handled;

        if (id == R.id.action_settings) {
            new LanguageDialog(this, this).show();
            handled = true;
        } else if (id == android.R.id.home) {
            startActivity(new Intent(this, SettingsActivity.class));
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * On API 30 and up, access means all-files access: if held, the action runs at once, otherwise
     * it is parked and the system access screen is opened. Below API 30 the action is always
     * parked, then both storage permissions are requested unless both are already granted, in
     * which case it runs directly. Request code 1234 links these requests to the two result
     * callbacks.
     */
    public final void requestStoragePermission(PermissionAction successAction) throws IOException, JSONException {
        int permissionCheckRead;
        int permissionCheckWrite;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                successAction.call();
            } else {
                this.pendingPermissionActions.clear();
                this.pendingPermissionActions.add(successAction);
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // The data URI has the form package:<this app's package name>, which targets
                    // the per-app access screen.
                    intent.setData(Uri.parse(String.format("package:%s", getPackageName())));
                    startActivityForResult(intent, 1234);
                } catch (Exception ignored) {
                    // If the per-app screen cannot be started, the general all-files access list
                    // opens under the same request code.
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), 1234);
                }
            }
        } else {
            this.pendingPermissionActions.clear();
            this.pendingPermissionActions.add(successAction);

            permissionCheckRead = ActivityCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
            permissionCheckWrite = ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");

            // Both permissions must be granted, or both are requested again together.
            if (permissionCheckRead != PackageManager.PERMISSION_GRANTED || permissionCheckWrite != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1234);
            } else {
                successAction.call();
            }
        }
    }

    /**
     * Wraps a Kotlin Function0 in a PermissionAction; an exception from the request or from an
     * immediate run is printed and not rethrown.
     */
    public final void runWithStoragePermission(final Function0 action) {
        try {
            requestStoragePermission(new PermissionAction(action, 2));
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean isManageRequest = requestCode == 1234;
        // resultCode is ignored; only code 1234 on API 30 and up is handled, and access is read
        // back from Environment.isExternalStorageManager.
        if (!isManageRequest || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return;
        }
        if (Environment.isExternalStorageManager()) {
            // Each parked action runs inside its own try, so one failure does not stop the rest.
            for (Callable callable : this.pendingPermissionActions) {
                try {
                    callable.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Cleared after the loop rather than inside it, since removing during the for-each
            // would throw ConcurrentModificationException. On denial the list is kept and only a
            // toast shows.
            this.pendingPermissionActions.clear();
        } else {
            Configs.INSTANCE.iToast(this, getString(R.string.permission_acess));
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isStorageRequest = requestCode == 1234;
        if (isStorageRequest) {
            boolean empty = grantResults.length == 0;
            if (!empty && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                for (Callable callable : this.pendingPermissionActions) {
                    try {
                        callable.call();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                this.pendingPermissionActions.clear();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every return to the screen deletes the cache directory's contents and the directory
        // itself, then rebuilds the list so new files in the folders show up.
        deleteRecursively(getCacheDir());
        loadMediaFiles();
    }

    /**
     * Builds the list from four folders, each at <external storage>/Pictures/<app_name>/<folder
     * string>: each folder is listed, filtered by extension, sorted with its own
     * NewestFirstComparator mode, sent to the media scanner and wrapped as FileModel with an open
     * tag. The merged list is sorted again, cut to 25 and shown, with the empty panel shown
     * instead when nothing matched.
     */
    public final void loadMediaFiles() {
        ArrayList<FileModel> allMediaFiles = new ArrayList<>();
        ArrayList<File> rawPhotoFiles = new ArrayList<>();

        String photoPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + getString(R.string.app_name) + File.separator + getString(R.string.photo_folder_path);
        File photoDir = new File(photoPath);
        // listFiles gives null when the folder is missing or cannot be read, and that category
        // then adds nothing.
        File[] photoFiles = photoDir.listFiles();

        if (photoFiles != null) {
            ArrayList<File> filteredFiles = new ArrayList<>();
            for (File file : photoFiles) {
                String fileName = file.getName();
                // The extension is the text after the last dot, or empty when there is none, and
                // is then lowercased: IMG.JPG gives jpg, a.tar.gz gives gz, README gives "" and
                // matches nothing.
                String fileNameExt = StringsKt.substringAfterLast(fileName, ".", "");
                String[] extensions = {"jpg", "jpeg", "png", "webp", "gif", "ief", "jfif", "jpe", "tiff", "ras", "pnm", "pbm", "pgm", "ppm", "bmp", "svg", "svgz", "tif", "rgb", "xbm", "xpm", "xwd"};
                String lowerExt = fileNameExt.toLowerCase();

                if (ArraysKt.contains(extensions, lowerExt)) {
                    filteredFiles.add(file);
                }
            }
            rawPhotoFiles.addAll(CollectionsKt.sortedWith(filteredFiles, new NewestFirstComparator(4)));
        }

        // The scan broadcast for the folder goes out whether or not the folder was listed.
        sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(photoDir)));

        // The tag travels with each FileModel and records which category produced it.
        addFileModels(allMediaFiles, rawPhotoFiles, "openPhoto");

        ArrayList<File> rawVideoFiles = new ArrayList<>();
        String videoPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + getString(R.string.app_name) + File.separator + getString(R.string.video_folder_path);
        File videoDir = new File(videoPath);
        File[] videoFiles = videoDir.listFiles();

        if (videoFiles != null) {
            ArrayList<File> filteredFiles = new ArrayList<>();
            for (File file : videoFiles) {
                String fileName = file.getName();
                String fileNameExt = StringsKt.substringAfterLast(fileName, ".", "");
                // ogg is in both the video and audio lists, but each file is tested only against
                // the list of the folder it was found in.
                String[] extensions = {"mpe", "ogv", "qt", "3g2", "3gp", "3gpp", "avi", "m4v", "mkv", "webm", "wmv", "mpg", "mpeg", "mp4", "mov", "flv", "dvr", "vob", "swf", "m2ts", "cavs", "mxf", "ogg", "rmvb", "mts", "mod"};
                String lowerExt = fileNameExt.toLowerCase();

                if (ArraysKt.contains(extensions, lowerExt)) {
                    filteredFiles.add(file);
                }
            }
            rawVideoFiles.addAll(CollectionsKt.sortedWith(filteredFiles, new NewestFirstComparator(5)));
        }

        sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(videoDir)));
        addFileModels(allMediaFiles, rawVideoFiles, "openVideo");

        ArrayList<File> rawAudioFiles = new ArrayList<>();
        String audioPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + getString(R.string.app_name) + File.separator + getString(R.string.audio_folder_path);
        File audioDir = new File(audioPath);
        File[] audioFiles = audioDir.listFiles();

        if (audioFiles != null) {
            ArrayList<File> filteredFiles = new ArrayList<>();
            for (File file : audioFiles) {
                String fileName = file.getName();
                String fileNameExt = StringsKt.substringAfterLast(fileName, ".", "");
                String[] extensions = {"mp3", "opus", "aac", "ogg", "ac3", "aif", "aifc", "aiff", "amr", "wma", "weba", "wav", "voc", "m4b", "oga", "m4a", "flac", "caf", "au"};
                String lowerExt = fileNameExt.toLowerCase();

                if (ArraysKt.contains(extensions, lowerExt)) {
                    filteredFiles.add(file);
                }
            }
            rawAudioFiles.addAll(CollectionsKt.sortedWith(filteredFiles, new NewestFirstComparator(1)));
        }

        sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(audioDir)));
        addFileModels(allMediaFiles, rawAudioFiles, "openAudio");

        ArrayList<File> rawDocumentFiles = new ArrayList<>();
        String docPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + getString(R.string.app_name) + File.separator + getString(R.string.document_folder_path);
        File docDir = new File(docPath);
        File[] docFiles = docDir.listFiles();

        if (docFiles != null) {
            ArrayList<File> filteredFiles = new ArrayList<>();
            for (File file : docFiles) {
                String fileName = file.getName();
                String fileNameExt = StringsKt.substringAfterLast(fileName, ".", "");
                // Besides text documents, this list takes archives, fonts and source files such as
                // zip, ttf and kt.
                String[] extensions = {"abw", "doc", "docm", "docx", "dot", "dotx", "zip", "rar", "tar", "7z", "html", "hwp", "lwp", "odt", "pdf", "rst", "rtf", "tex", "wpd", "wps", "otf", "ttf", "txt", "java", "kt", "xml", "js", "css", "sass", "php"};
                String lowerExt = fileNameExt.toLowerCase();

                if (ArraysKt.contains(extensions, lowerExt)) {
                    filteredFiles.add(file);
                }
            }
            rawDocumentFiles.addAll(CollectionsKt.sortedWith(filteredFiles, new NewestFirstComparator(2)));
        }

        sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(docDir)));
        addFileModels(allMediaFiles, rawDocumentFiles, "openDocument");

        // A second sort is needed because each category was sorted on its own; lists of zero or
        // one item skip it.
        if (allMediaFiles.size() > 1) {
            CollectionsKt.sortWith(allMediaFiles, new NewestFirstComparator(3));
        }

        // With 30 files shouldTrim is true and the loop copies items 0 to 24, breaking at the
        // 25th; exactly 25 keeps all of them through toList.
        boolean shouldTrim = 25 < allMediaFiles.size();
        List<FileModel> finalListForAdapter;

        if (!shouldTrim) {
            finalListForAdapter = CollectionsKt.toList(allMediaFiles);
        } else {
            ArrayList<FileModel> trimmedList = new ArrayList<>(25);
            int addedItems = 0;
            for (FileModel item : allMediaFiles) {
                trimmedList.add(item);
                addedItems++;
                if (addedItems == 25) {
                    break;
                }
            }

            int finalListSize = trimmedList.size();
            // Sizes 0 and 1 map to the library's empty and single-item lists; the copy on the next
            // line gives the adapter a mutable ArrayList in every case.
            finalListForAdapter = finalListSize != 0 ? (finalListSize != 1 ? trimmedList : CollectionsKt.listOf(trimmedList.get(0))) : CollectionsKt.emptyList();
        }

        ArrayList<FileModel> currentFileList = new ArrayList<>(finalListForAdapter);
        // A new adapter is set on each call, so the previous list is replaced rather than updated.
        binding.rvFiles.setAdapter(new RecoveryAdapter(this, currentFileList, 0));

        // Exactly one of the empty panel and the file list is visible after each load.
        if (currentFileList.isEmpty()) {
            binding.noData.setVisibility(View.VISIBLE);
            binding.rvFiles.setVisibility(View.GONE);
        } else {
            binding.noData.setVisibility(View.GONE);
            binding.rvFiles.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends one FileModel per file in source order and keeps entries already in dest, so call
     * order sets the order before the merged sort.
     */
    public static void addFileModels(ArrayList<FileModel> dest, ArrayList<File> source, String tag) {
        for (File file : source) {
            dest.add(new FileModel(file, tag));
        }
    }

    /**
     * Deletes depth-first, because File.delete fails on a non-empty directory: for cache/a/b.txt
     * the order is b.txt, then a, then cache. The first child that cannot be deleted stops the
     * walk and returns false, leaving the remaining siblings in place; a plain file is just
     * deleted, and null returns false.
     */
    public static boolean deleteRecursively(File target) {
        if (target != null && target.isDirectory()) {
            // list returns null on an I/O error; the directory delete is then tried directly and
            // fails if entries remain.
            String[] children = target.list();
            if (children != null) {
                for (int childIndex = 0; childIndex < children.length; childIndex++) {
                    if (childIndex >= children.length) {
                        break;
                    }
                    String childName;
                    try {
                        childName = children[childIndex];
                    } catch (ArrayIndexOutOfBoundsException exc) {
                        throw new NoSuchElementException(exc.getMessage());
                    }
                    File childFile = new File(target, childName);
                    boolean success = deleteRecursively(childFile);

                    if (!success) {
                        return false;
                    }
                }
            }
        }
        return target != null ? target.delete() : false;
    }

    /**
     * Static helper that takes the activity as a parameter: it hides the lottie overlay, then
     * starts ScanningActivity with the Android-data flag under extra_scan_android_data and the
     * origin label under openFrom.
     */
    public static void startScanning(HomeActivity homeActivity, String openFrom, boolean scanAndroidData) {
        homeActivity.binding.lottie.root.setVisibility(View.GONE);
        Intent intent = new Intent(homeActivity, ScanningActivity.class);
        intent.putExtra("extra_scan_android_data", scanAndroidData);
        intent.putExtra("openFrom", openFrom);
        homeActivity.startActivity(intent);
    }
}
