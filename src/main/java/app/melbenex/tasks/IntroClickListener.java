/*
 * Handles clicks on the intro screen's buttons. Action 0 steps the pager forward and ends the
 * intro from the last page, while any other action ends it at once. Both ways out set is_done in
 * the RECOVERY_FILE preferences before finishIntro.
 */
package app.melbenex.tasks;

import android.content.Context;
import android.view.View;

import app.bindings.IntroBinding;

import com.torvoto.melbenex.activities.IntroActivity;

import kotlin.jvm.internal.Intrinsics;

public final class IntroClickListener implements View.OnClickListener {
    public final int action;
    public final IntroActivity activity;

    public IntroClickListener(IntroActivity introActivity, int action) {
        this.action = action;
        this.activity = introActivity;
    }

    @Override
    public final void onClick(View view) {
        int currentItem;
        IntroActivity introActivity = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(introActivity, "this$0");
                IntroBinding binding = introActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                currentItem = binding.viewPager.getCurrentItem();
                // With three pages the last index is 2. From item 1 the pager moves to 2, and from
                // item 2 the test fails and the intro ends.
                if (currentItem < introActivity.pages.size() - 1) {
                    // binding is read and checked again before the pager moves; if it is null here
                    // the call throws instead of moving.
                    IntroBinding binding2 = introActivity.binding;
                    if (binding2 != null) {
                        binding2.viewPager.setCurrentItem(currentItem + 1);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw  null;
                    }
                }
                // Last page: remember that the intro was completed
                introActivity.getSharedPreferences("RECOVERY_FILE", Context.MODE_PRIVATE).edit().putBoolean("is_done", true).apply();
                // apply writes the preference asynchronously, so finishIntro does not wait for the
                // disk write.
                introActivity.finishIntro();
                return;
            default:
                Intrinsics.checkNotNullParameter(introActivity, "this$0");
                // Ending the intro here writes is_done too, like the last-page path
                // above.
                introActivity.getSharedPreferences("RECOVERY_FILE", Context.MODE_PRIVATE).edit().putBoolean("is_done", true).apply();
                introActivity.finishIntro();
                return;
        }
    }
}
