/*
 * bind casts the given view to LinearLayout, so it throws ClassCastException when passed any other
 * view type.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding of the included loading overlay (layout_loading, id lottie).
 */
public final class LoadingBinding {
    public final LinearLayout root;

    public LoadingBinding(LinearLayout root) {
        this.root = root;
    }

    public static LoadingBinding bind(View view) {
        return new LoadingBinding((LinearLayout) view);
    }
}
