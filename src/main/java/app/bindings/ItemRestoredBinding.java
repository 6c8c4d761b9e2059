/*
 * Holds a square ivImage and a plain ImageView ivPlay alongside the two CornerLayout references.
 * All four are final and are set once by the constructor.
 */
package app.bindings;

import android.widget.ImageView;

import com.torvoto.melbenex.views.CornerLayout;
import com.torvoto.melbenex.views.SquareImageView;

/**
 * View binding of item_restored: its CornerLayout root, held again as the tile that takes the corner colour.
 */
public final class ItemRestoredBinding {
    public final CornerLayout root;
    public final CornerLayout corner;
    public final SquareImageView ivImage;
    public final ImageView ivPlay;

    public ItemRestoredBinding(CornerLayout root, CornerLayout corner, SquareImageView ivImage, ImageView ivPlay) {
        this.root = root;
        this.corner = corner;
        this.ivImage = ivImage;
        this.ivPlay = ivPlay;
    }
}
