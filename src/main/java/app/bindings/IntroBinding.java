/*
 * Holds the intro screen's views as final fields set once by the constructor. IntroActivity builds
 * it from findViewById lookups, then uses the pager, the dot indicator row, and the next and skip
 * texts.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * View binding of activity_intro.
 */
public final class IntroBinding {
    public final View root;
    public final ViewPager viewPager;
    public final LinearLayout llIndicator;
    public final TextView btnNext;
    public final TextView tvSkip;

    public IntroBinding(View root, ViewPager viewPager, LinearLayout llIndicator, TextView btnNext, TextView tvSkip) {
        this.root = root;
        this.viewPager = viewPager;
        this.llIndicator = llIndicator;
        this.btnNext = btnNext;
        this.tvSkip = tvSkip;
    }
}
