/*
 * Serves two kinds of tab bar, chosen by action. With 0 the target is a RestoredActivity whose
 * file list is rebuilt for the chosen tab; with any other value the target is a ViewPager moved to
 * the tab's index. In the first mode, onTabSelected scans the tab's folder with an
 * ExtensionFilter, stores the files and type on the activity, and then calls updateList.
 */
package app.melbenex.tasks;

import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.torvoto.melbenex.R;
import com.torvoto.melbenex.activities.RestoredActivity;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final int action;
    /**
     * Both Activity and View implement KeyEvent.Callback, so one field can hold either target, and
     * onTabSelected casts it per action.
     */
    public final KeyEvent.Callback target;

    public TabSelectedListener(KeyEvent.Callback callback, int action) {
        this.action = action;
        this.target = callback;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        // Unselect and reselect do nothing beyond a null check; all the work is in onTabSelected.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(tab, "tab");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {

        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(tab, "tab");
                int position = tab.getPosition();
                RestoredActivity restoredActivity = (RestoredActivity) this.target;
                // Pair of (files shown, file type) for the selected tab
                Pair pair;
                // Three numberings meet here: tab 0 photo uses filter 2 and file type 1, tab 1
                // video uses filter 1 and type 2, tab 2 audio uses filter 3 and type 3, and tab 3
                // document uses filter 0 and type 4.
                if (position == 0) {
                    String photoPath = restoredActivity.getString(R.string.photo_folder_path);
                    Intrinsics.checkNotNullExpressionValue(photoPath, "getString(...)");
                    pair = new Pair(restoredActivity.scanFolder(photoPath, new ExtensionFilter(2)), 1);
                } else if (position == 1) {
                    String videoPath = restoredActivity.getString(R.string.video_folder_path);
                    Intrinsics.checkNotNullExpressionValue(videoPath, "getString(...)");
                    pair = new Pair(restoredActivity.scanFolder(videoPath, new ExtensionFilter(1)), 2);
                } else if (position == 2) {
                    String audioPath = restoredActivity.getString(R.string.audio_folder_path);
                    Intrinsics.checkNotNullExpressionValue(audioPath, "getString(...)");
                    pair = new Pair(restoredActivity.scanFolder(audioPath, new ExtensionFilter(3)), 3);
                } else if (position == 3) {
                    String documentPath = restoredActivity.getString(R.string.document_folder_path);
                    Intrinsics.checkNotNullExpressionValue(documentPath, "getString(...)");
                    pair = new Pair(restoredActivity.scanFolder(documentPath, new ExtensionFilter(0)), 4);
                } else {
                    // Positions 4 and up rescan nothing and keep the current files and fileType;
                    // if files was never set this throws.
                    ArrayList currentFiles = restoredActivity.files;
                    if (currentFiles == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("files");
                        throw null;
                    }
                    pair = new Pair(currentFiles, restoredActivity.fileType);
                }
                ArrayList shownFiles = (ArrayList) pair.getFirst();
                int fileType = ((Number)pair.getSecond()).intValue();
                // files and fileType are written back even on the reuse path, where their values
                // do not change.
                restoredActivity.files = shownFiles;
                restoredActivity.fileType = fileType;
                ArrayList files = restoredActivity.files;
                // A null list from scanFolder reaches this check and throws before updateList
                // runs.
                if (files != null) {
                    restoredActivity.updateList(fileType, files);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("files");
                    throw null;
                }
            default:
                ((ViewPager) this.target).setCurrentItem(tab.getPosition());
                return;
        }
    }


    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(tab, "tab");
                return;
            default:
                return;
        }
    }
}
