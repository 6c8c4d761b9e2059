package app.melbenex.tasks;

import com.torvoto.melbenex.activities.FoldersActivity;

public final class FoldersRetryAction implements a7.a_2 {

    public final FoldersActivity activity;
    public final int index;

    public FoldersRetryAction(FoldersActivity foldersActivity, int i) {
        this.activity = foldersActivity;
        this.index = i;
    }

    @Override
    public final Object b() {
        int i = FoldersActivity.defaultPosition;
        FoldersActivity activity = this.activity;
        int i2 = this.index;
        b7.h.e(activity, "this$0");
        // Opens recovery at the position captured when this action was created.
        activity.openRecovery(i2);
        return p6.h.c;
    }
}
