/*
 * Holds the home screen's views as final fields set once by the constructor: a RelativeLayout
 * root, the loading overlay binding, the noData layout, and two RecyclerViews, rvBtn and rvFiles.
 */
package app.bindings;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_home.
 */
public final class ActivityHomeBinding {
    public final RelativeLayout root;
    public final LoadingBinding lottie;
    public final LinearLayout noData;
    public final RecyclerView rvBtn;
    public final RecyclerView rvFiles;

    public ActivityHomeBinding(RelativeLayout root, LoadingBinding lottie, LinearLayout noData, RecyclerView rvBtn, RecyclerView rvFiles) {
        this.root = root;
        this.lottie = lottie;
        this.noData = noData;
        this.rvBtn = rvBtn;
        this.rvFiles = rvFiles;
    }
}
