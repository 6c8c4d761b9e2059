/*
 * Holds one item_photo cell's views as final fields set once by the constructor: a CornerLayout
 * root, its checkbox and a SquareImageView.
 */
package app.bindings;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.torvoto.melbenex.views.CornerLayout;
import com.torvoto.melbenex.views.SquareImageView;

/**
 * View binding of item_photo.
 */
public final class ItemPhotoBinding {
    public final CornerLayout root;
    public final AppCompatCheckBox box;
    public final SquareImageView ivImage;

    public ItemPhotoBinding(CornerLayout root, AppCompatCheckBox box, SquareImageView ivImage) {
        this.root = root;
        this.box = box;
        this.ivImage = ivImage;
    }
}
