package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.torvoto.melbenex.R;



/**
 * Coroutine block that switches the restore dialog to its finished state.
 */
public final class RestoreDoneCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    
    public final RestoreDialog dialog;

    public RestoreDoneCoroutine(RestoreDialog dialog, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance bound to the same dialog for each run. The first argument is
        // ignored.
        return new RestoreDoneCoroutine(dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RestoreDoneCoroutine coroutine = (RestoreDoneCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Shows the finished state: "done" text and the animation instead of the icon
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        RestoreDialog dialog = this.dialog;
        // Set before the views are touched, so done is true even if a view lookup below throws.
        dialog.done = true;
        TextView numberView = this.dialog.numberText;
        if (numberView != null) {
            numberView.setText(this.dialog.activity.getString(R.string.done));
            LottieAnimationView lottieView = this.dialog.lottieView;
            if (lottieView != null) {
                lottieView.setVisibility(View.VISIBLE);
                LottieAnimationView lottieView2 = this.dialog.lottieView;
                if (lottieView2 != null) {
                    lottieView2.playAnimation();
                    ImageView iconView = this.dialog.iconView;
                    if (iconView != null) {
                        // The icon is hidden so the animation takes its place.
                        iconView.setVisibility(View.GONE);
                        return kotlin.Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("ivIcon");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("lottie");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("lottie");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvTotal");
        throw null;
    }
}
