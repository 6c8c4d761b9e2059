/*
 * Holds the recovery screen's views as final fields set once by the constructor. The root is typed
 * as a plain View, and the loading overlay sits as a nested LoadingBinding beside the file list
 * and two text views.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_recovery.
 */
public final class ActivityRecoveryBinding {
    public final View root;
    public final RecyclerView rvFiles;
    public final LoadingBinding lottie;
    public final TextView btnRestore;
    public final TextView tvSelected;

    public ActivityRecoveryBinding(View root, RecyclerView rvFiles, LoadingBinding lottie, TextView btnRestore, TextView tvSelected) {
        this.root = root;
        this.rvFiles = rvFiles;
        this.lottie = lottie;
        this.btnRestore = btnRestore;
        this.tvSelected = tvSelected;
    }
}
