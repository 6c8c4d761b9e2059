package app.melbenex.tasks;

import android.widget.TextView;

import app.bindings.IntroBinding;

import com.torvoto.melbenex.R;
import com.torvoto.melbenex.activities.IntroActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the page indicator and the button label in step with the intro pager. Only b does
 * anything; a and c are empty.
 */
public final class IntroPageChangeListener implements u1.e_2 {
    public final IntroActivity activity;

    public IntroPageChangeListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(int position) {
    }
    @Override
    public final void b(int position) {
        String[] permissions = IntroActivity.PERMISSIONS;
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
        String string = introActivity.getString(position == introActivity.pages.size() - 1 ? R.string.done : R.string.next);
        ((TextView)binding.btnNext).setText(string);
    }


    @Override
    public final void c(float offset, int position) {
    }
}
