/*
 * Coroutine body that copies ScanningActivity's current foundCount into the tvFiles text view.
 * invoke builds a fresh instance through create and runs invokeSuspend directly. That body never
 * suspends, so the update finishes within the invoke call.
 */
package app.melbenex.tasks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import com.torvoto.melbenex.databinding.ActivityScanBinding;

import com.torvoto.melbenex.activities.ScanningActivity;

import kotlinx.coroutines.CoroutineScope;

public final class ScanCountContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Passed on to each copy made by create, so every run reads the same activity's counter and
     * view.
     */
    public final ScanningActivity activity;

    public ScanCountContinuation(ScanningActivity scanningActivity, Continuation completion) {
        super(2, completion);
        this.activity = scanningActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScanCountContinuation(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is cast but not kept; only the completion goes into the new instance.
        ScanCountContinuation continuation = (ScanCountContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ActivityScanBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The count is read when the body runs, not when it was scheduled; if the count moves from
        // 5 to 8 in between, the view jumps straight to "8".
        binding.tvFiles.setText(String.valueOf(activity.foundCount.get()));
        return Unit.INSTANCE;
    }
}
