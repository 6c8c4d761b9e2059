/*
 * Holds the restored screen's views as final fields set once by the constructor: a LinearLayout
 * root, the iBanner container, the noData layout, the rvWorks list and the TabLayout tb.
 */
package app.bindings;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of activity_restored.
 */
public final class ActivityRestoredBinding {
    public final LinearLayout root;
    public final FrameLayout iBanner;
    public final LinearLayout noData;
    public final RecyclerView rvWorks;
    public final TabLayout tb;

    public ActivityRestoredBinding(LinearLayout root, FrameLayout iBanner, LinearLayout noData, RecyclerView rvWorks, TabLayout tb) {
        this.root = root;
        this.iBanner = iBanner;
        this.noData = noData;
        this.rvWorks = rvWorks;
        this.tb = tb;
    }
}
