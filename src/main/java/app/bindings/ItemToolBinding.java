/*
 * Holds two final ConstraintLayout references, both set once by the constructor and never changed
 * afterwards.
 */
package app.bindings;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of a tool row: its root and the layout that takes the click.
 */
public final class ItemToolBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout layout;

    public ItemToolBinding(ConstraintLayout root, ConstraintLayout layout) {
        this.root = root;
        this.layout = layout;
    }
}
