/*
 * Coroutine body that puts RestoreDialog into its finished state: it sets done, shows the done
 * string in the counter text, makes the animation view visible and plays it, and hides the static
 * icon. It has no suspension points, so all of these view changes happen in one pass on the
 * dispatcher it was launched on.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.torvoto.melbenex.R;



public final class RestoreDoneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final RestoreDialog dialog;

    public RestoreDoneCoroutine(RestoreDialog dialog, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments of invoke.
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance bound to the same dialog; the passed value is not kept.
        return new RestoreDoneCoroutine(dialog, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds the instance and runs its body at once, then returns Unit.
        RestoreDoneCoroutine coroutine = (RestoreDoneCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Shows the finished state: "done" text and the animation instead of the icon
    @Override
    public final Object invokeSuspend(Object resumeResult) {
        // Rethrows when resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(resumeResult);
        // Set before the view updates, so done is already true even if a view lookup below throws.
        this.dialog.done = true;
        TextView numberView = this.dialog.numberText;
        // Each missing view throws with the name of the view it expected, and the remaining
        // updates are skipped.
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
                        iconView.setVisibility(View.GONE);
                        return Unit.INSTANCE;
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
