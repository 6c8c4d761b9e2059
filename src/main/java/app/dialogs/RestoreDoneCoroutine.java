package app.dialogs;

import a7.p_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.torvoto.melbenex.R;

import j7.t_2;

import o7.k_2;

/**
 * Coroutine block that switches the restore dialog to its finished state.
 */
public final class RestoreDoneCoroutine extends u6.f_2 implements p_2 {
    
    public final RestoreDialog dialog;

    public RestoreDoneCoroutine(RestoreDialog dialog, s6.d_2 continuation) {
        super(continuation);
        this.dialog = dialog;
    }

    @Override
    public final s6.d_2 a(Object obj, s6.d_2 continuation) {
        // Builds a fresh instance bound to the same dialog for each run. The first argument is
        // ignored.
        return new RestoreDoneCoroutine(dialog, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        RestoreDoneCoroutine coroutine = (RestoreDoneCoroutine) a((t_2) obj, (s6.d_2) obj2);
        p6.h unit = p6.h.c;
        coroutine.i(unit);
        return unit;
    }

    // Shows the finished state: "done" text and the animation instead of the icon
    @Override
    public final Object i(Object obj) {
        k_2.v(obj);
        RestoreDialog dialog = this.dialog;
        // Set before the views are touched, so done is true even if a view lookup below throws.
        dialog.done = true;
        TextView textView = this.dialog.numberText;
        if (textView != null) {
            textView.setText(this.dialog.activity.getString(R.string.done));
            LottieAnimationView lottieAnimationView = this.dialog.lottieView;
            if (lottieAnimationView != null) {
                lottieAnimationView.setVisibility(View.VISIBLE);
                LottieAnimationView lottieAnimationView2 = this.dialog.lottieView;
                if (lottieAnimationView2 != null) {
                    lottieAnimationView2.playAnimation();
                    ImageView imageView = this.dialog.iconView;
                    if (imageView != null) {
                        // The icon is hidden so the animation takes its place.
                        imageView.setVisibility(View.GONE);
                        return p6.h.c;
                    }
                    b7.h.g("ivIcon");
                    throw null;
                }
                b7.h.g("lottie");
                throw null;
            }
            b7.h.g("lottie");
            throw null;
        }
        b7.h.g("tvTotal");
        throw null;
    }
}
