/*
 * Holds one item_files row's views as final fields set once by the constructor: a ConstraintLayout
 * root, the eDoc CornerLayout, the ivImage and ivPlay image views, and the tvFormat text.
 */
package app.bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvoto.melbenex.views.CornerLayout;

/**
 * View binding of item_files.
 */
public final class ItemFilesBinding {
    public final ConstraintLayout root;
    public final CornerLayout eDoc;
    public final ImageView ivImage;
    public final ImageView ivPlay;
    public final TextView tvFormat;

    public ItemFilesBinding(ConstraintLayout root, CornerLayout eDoc, ImageView ivImage, ImageView ivPlay, TextView tvFormat) {
        this.root = root;
        this.eDoc = eDoc;
        this.ivImage = ivImage;
        this.ivPlay = ivPlay;
        this.tvFormat = tvFormat;
    }
}
