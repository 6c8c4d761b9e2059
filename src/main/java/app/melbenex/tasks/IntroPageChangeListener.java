package app.melbenex.tasks;

import androidx.viewpager.widget.ViewPager;

import app.bindings.IntroBinding;

import com.torvoto.melbenex.R;
import com.torvoto.melbenex.activities.IntroActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the page indicator and the button label in step with the intro pager. Only
 * onPageSelected does anything; the other two are empty.
 */
public final class IntroPageChangeListener implements ViewPager.OnPageChangeListener {
    public final IntroActivity activity;

    public IntroPageChangeListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
    @Override
    public final void onPageSelected(int position) {
        IntroActivity introActivity = this.activity;
        // The indicator moves before the binding check, so it is updated even when the label
        // update then throws.
        introActivity.updateIndicator(position);
        IntroBinding binding = introActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The button reads "done" on the last page and "next" otherwise
        String label = introActivity.getString(position == introActivity.pages.size() - 1 ? R.string.done : R.string.next);
        binding.btnNext.setText(label);
    }


    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }
}
