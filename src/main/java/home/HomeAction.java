/*
 * A Function0 bound to one HomeActivity, whose invoke runs the behaviour selected by the action
 * number fixed at construction. The dialog cases pass ProDialog a pair of HomeAdCallback objects.
 * The scan cases give HomeActivity.startScanning one of the type names that Configs.open also
 * holds. Every case returns Unit, the value a Kotlin () -> Unit caller expects.
 */
package home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import com.torvoto.melbenex.activities.HomeActivity;
import com.torvoto.melbenex.activities.RestoredActivity;
import com.torvoto.melbenex.ads.ProDialog;

import app.melbenex.tasks.HomeAdCallback;

/**
 * Actions 0 to 3 open a ProDialog wired to two HomeAction codes. Action 4 opens RestoredActivity.
 * Actions 5 to 7 and any other value start a photo, video, audio or document scan.
 */
public final class HomeAction implements Function0 {

    /**
     * action is read only inside invoke, so one instance always performs the same behaviour.
     */
    public final int action;
    public final HomeActivity activity;

    public HomeAction(HomeActivity homeActivity, int action) {
        this.action = action;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke() {
        HomeActivity activity = this.activity;
        switch (action) {
            case 0:
                // The same check opens every case. A null activity passes the constructor and
                // throws only here, when the action runs.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Each dialog pairs consecutive HomeAction codes: action 0 gives 1 and 2, action 1
                // gives 3 and 4, up to action 3 giving 7 and 8.
                new ProDialog(activity, new HomeAdCallback(activity, 1), new HomeAdCallback(activity, 2)).show();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                new ProDialog(activity, new HomeAdCallback(activity, 3), new HomeAdCallback(activity, 4)).show();
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                new ProDialog(activity, new HomeAdCallback(activity, 5), new HomeAdCallback(activity, 6)).show();
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                new ProDialog(activity, new HomeAdCallback(activity, 7), new HomeAdCallback(activity, 8)).show();
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike actions 0 to 3, this opens RestoredActivity directly, with no ProDialog
                // in front.
                activity.startActivity(new Intent(activity, RestoredActivity.class));
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Every scan started here passes false as the third argument.
                HomeActivity.startScanning(activity, "openPhoto", false);
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HomeActivity.startScanning(activity, "openVideo", false);
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HomeActivity.startScanning(activity, "openAudio", false);
                return Unit.INSTANCE;
            // Any action above 7, or a negative one, starts the document scan.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HomeActivity.startScanning(activity, "openDocument", false);
                return Unit.INSTANCE;
        }
    }
}
