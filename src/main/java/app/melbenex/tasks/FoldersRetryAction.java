package app.melbenex.tasks;

import kotlin.jvm.internal.Intrinsics;

import com.torvoto.melbenex.activities.FoldersActivity;

public final class FoldersRetryAction implements kotlin.jvm.functions.Function0 {

    public final FoldersActivity activity;
    public final int index;

    public FoldersRetryAction(FoldersActivity foldersActivity, int index) {
        this.activity = foldersActivity;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int i = FoldersActivity.defaultPosition;
        FoldersActivity activity = this.activity;
        int i2 = this.index;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Opens recovery at the position captured when this action was created.
        activity.openRecovery(i2);
        return kotlin.Unit.INSTANCE;
    }
}
