/*
 * Wraps a FoldersActivity and an index as a no-argument Kotlin function. Invoking it calls
 * openRecovery with that index and returns Unit, so it can be passed wherever a Function0 callback
 * is expected.
 */
package app.melbenex.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.torvoto.melbenex.activities.FoldersActivity;

public final class FoldersRetryAction implements Function0 {

    public final FoldersActivity activity;
    public final int index;

    public FoldersRetryAction(FoldersActivity foldersActivity, int index) {
        this.activity = foldersActivity;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        FoldersActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.openRecovery(this.index);
        return Unit.INSTANCE;
    }
}
