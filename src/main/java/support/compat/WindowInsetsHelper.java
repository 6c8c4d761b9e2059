/*
 * Static forwarders, each making a single framework call: creating or copying a
 * WindowInsets.Builder, setting one inset type on a builder, or saving a CoordinatorLayout's
 * styled attribute data. These framework calls exist from Android 10 (API 29), so callers need a
 * version check first.
 */
package support.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torvoto.melbenex.R;

public abstract class WindowInsetsHelper
{

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }
    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
    public static WindowInsets.Builder createBuilder() {
        return new WindowInsets.Builder();
    }
    public static WindowInsets.Builder copyBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
    /**
     * Records coordinatorLayoutStyle as the default style attribute and 0 as the default style
     * resource.
     */
    public static void saveAttributeData(CoordinatorLayout layout, Context context, int[] styleable, AttributeSet attrs, TypedArray a) {
        layout.saveAttributeDataForStyleable(context, styleable, attrs, a, R.attr.coordinatorLayoutStyle, 0);
    }
    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
