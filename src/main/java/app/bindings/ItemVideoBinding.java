/*
 * Holds one item_video row's views as final fields set once by the constructor. These are a
 * selection checkbox, the eDoc CornerLayout, image and play icons, and text views for date, size
 * and type. The constructor takes root and row as separate arguments, so each field keeps whatever
 * view the caller passed for it.
 */
package app.bindings;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvoto.melbenex.views.CornerLayout;

/**
 * View binding of item_video: its root, held again as the row that takes the open click.
 */
public final class ItemVideoBinding {
    public final ConstraintLayout root;
    public final CheckBox boxSelected;
    public final CornerLayout eDoc;
    public final ConstraintLayout row;
    public final ImageView ivImage;
    public final ImageView ivPlay;
    public final TextView tvDate;
    public final TextView tvSize;
    public final TextView tvType;

    public ItemVideoBinding(ConstraintLayout root, CheckBox boxSelected, CornerLayout eDoc, ConstraintLayout row, ImageView ivImage, ImageView ivPlay, TextView tvDate, TextView tvSize, TextView tvType) {
        this.root = root;
        this.boxSelected = boxSelected;
        this.eDoc = eDoc;
        this.row = row;
        this.ivImage = ivImage;
        this.ivPlay = ivPlay;
        this.tvDate = tvDate;
        this.tvSize = tvSize;
        this.tvType = tvType;
    }
}
