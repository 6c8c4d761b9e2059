/*
 * Holds the folders screen's views as final fields set once by the constructor: a ConstraintLayout
 * root, the iBanner FrameLayout, the nested loading overlay binding and the rvAlbums RecyclerView.
 */
package app.bindings;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_folders.
 */
public final class ActivityFoldersBinding {
    public final ConstraintLayout root;
    public final FrameLayout iBanner;
    public final LoadingBinding lottie;
    public final RecyclerView rvAlbums;

    public ActivityFoldersBinding(ConstraintLayout root, FrameLayout iBanner, LoadingBinding lottie, RecyclerView rvAlbums) {
        this.root = root;
        this.iBanner = iBanner;
        this.lottie = lottie;
        this.rvAlbums = rvAlbums;
    }
}
