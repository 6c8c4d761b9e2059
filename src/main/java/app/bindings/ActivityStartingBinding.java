/*
 * Holds the start screen's LinearLayout root and its ProgressBar as final fields, set once by the
 * constructor.
 */
package app.bindings;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * View binding of activity_starting.
 */
public final class ActivityStartingBinding {
    public final LinearLayout root;
    public final ProgressBar progressBar;

    public ActivityStartingBinding(LinearLayout root, ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }
}
