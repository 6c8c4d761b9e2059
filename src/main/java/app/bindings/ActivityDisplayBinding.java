/*
 * Holds the views of the display screen as final fields, filled once by the constructor, so
 * callers reach them without repeated lookups. The root is a ConstraintLayout, eView is a
 * CornerLayout from the app's views package, and the loading overlay is kept as its own nested
 * LoadingBinding rather than as a bare view.
 */
package app.bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvoto.melbenex.views.CornerLayout;

/**
 * View binding of activity_display.
 */
public final class ActivityDisplayBinding {
    public final ConstraintLayout root;
    public final TextView eRestore;
    public final CornerLayout eView;
    public final ImageView ivImage;
    public final ImageView ivPlay;
    public final LoadingBinding lottie;
    public final TextView tvSize;
    public final TextView tvTitle;

    public ActivityDisplayBinding(ConstraintLayout root, TextView eRestore, CornerLayout eView, ImageView ivImage, ImageView ivPlay, LoadingBinding lottie, TextView tvSize, TextView tvTitle) {
        this.root = root;
        this.eRestore = eRestore;
        this.eView = eView;
        this.ivImage = ivImage;
        this.ivPlay = ivPlay;
        this.lottie = lottie;
        this.tvSize = tvSize;
        this.tvTitle = tvTitle;
    }
}
