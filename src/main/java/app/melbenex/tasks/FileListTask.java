/*
 * Base for a job over a list of ResultModel items that reports progress through a count TextView
 * and a ProgressBar, while subclasses give a folder path and a file name for each path.
 * RestoreFileCoroutine reads items, progressBar and fileCountView from it.
 */
package app.melbenex.tasks;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torvoto.melbenex.activities.ResultActivity;
import com.torvoto.melbenex.models.ResultModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class FileListTask {
    public final ResultActivity activity;
    public final Context context;
    public final ArrayList<ResultModel> items;
    public final TextView fileCountView;
    public final ProgressBar progressBar;

    /**
     * context, items and both views are checked for null here, but activity is stored without a
     * check.
     */
    public FileListTask(ResultActivity activity, Context context, ArrayList items, TextView fileCountView, ProgressBar progressBar) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(fileCountView, "tvFiles");
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        this.activity = activity;
        this.context = context;
        this.items = items;
        this.fileCountView = fileCountView;
        this.progressBar = progressBar;
    }

        public abstract String getFolderPath();

    public abstract String withExtension(String path);
}
