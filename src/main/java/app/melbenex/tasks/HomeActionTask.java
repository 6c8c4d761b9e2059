package app.melbenex.tasks;

import android.content.Intent;

import com.torvoto.melbenex.activities.HomeActivity;
import com.torvoto.melbenex.activities.RestoredActivity;
import com.torvoto.melbenex.ads.ProDialog;

/**
 * Actions 0 to 3 open a ProDialog wired to two HomeAction codes. Action 4 opens RestoredActivity.
 * Actions 5 to 7 and any other value start a photo, video, audio or document scan.
 */
public final class HomeActionTask implements a7.a_2 {

    public final int action;
    public final HomeActivity activity;

    public HomeActionTask(HomeActivity homeActivity, int i) {
        this.action = i;
        this.activity = homeActivity;
    }

    @Override
    public final Object b() {
        HomeActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = HomeActivity.DEFAULT_MODE;
                b7.h.e(activity, "this$0");
                // Each dialog pairs consecutive HomeAction codes: action 0 gives 1 and 2, action 1
                // gives 3 and 4, up to action 3 giving 7 and 8.
                new ProDialog(activity, new HomeAction(activity, 1), new HomeAction(activity, 2)).show();
                return p6.h.c;
            case 1:
                int i2 = HomeActivity.DEFAULT_MODE;
                b7.h.e(activity, "this$0");
                new ProDialog(activity, new HomeAction(activity, 3), new HomeAction(activity, 4)).show();
                return p6.h.c;
            case 2:
                int i3 = HomeActivity.DEFAULT_MODE;
                b7.h.e(activity, "this$0");
                new ProDialog(activity, new HomeAction(activity, 5), new HomeAction(activity, 6)).show();
                return p6.h.c;
            case 3:
                int i4 = HomeActivity.DEFAULT_MODE;
                b7.h.e(activity, "this$0");
                new ProDialog(activity, new HomeAction(activity, 7), new HomeAction(activity, 8)).show();
                return p6.h.c;
            case 4:
                int i5 = HomeActivity.DEFAULT_MODE;
                b7.h.e(activity, "this$0");
                activity.startActivity(new Intent(activity, RestoredActivity.class));
                return p6.h.c;
            case 5:
                b7.h.e(activity, "this$0");
                // Every scan started here passes false as the third argument.
                HomeActivity.startScanning(activity, "openPhoto", false);
                return p6.h.c;
            case 6:
                b7.h.e(activity, "this$0");
                HomeActivity.startScanning(activity, "openVideo", false);
                return p6.h.c;
            case 7:
                b7.h.e(activity, "this$0");
                HomeActivity.startScanning(activity, "openAudio", false);
                return p6.h.c;
            // Any action above 7, or a negative one, starts the document scan.
            default:
                b7.h.e(activity, "this$0");
                HomeActivity.startScanning(activity, "openDocument", false);
                return p6.h.c;
        }
    }
}
