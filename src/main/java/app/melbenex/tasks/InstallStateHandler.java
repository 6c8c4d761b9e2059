package app.melbenex.tasks;

import android.util.Log;

import com.google.android.play.core.install.zza;
import com.torvoto.melbenex.activities.HomeActivity;

public final class InstallStateHandler {

    public final HomeActivity activity;

    public InstallStateHandler(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public final void handleInstallState(zza state) {
        int i = HomeActivity.DEFAULT_MODE;
        HomeActivity activity = this.activity;
        b7.h.e(activity, "this$0");
        // Only state value 11 leads to completing the update. Every other state is ignored.
        if (state.a == 11) {
            com.google.android.play.core.appupdate.e_2 updateManager = activity.updateManager;
            if (updateManager == null) {
                b7.h.g("updateManager");
                throw null;
            }
            String packageName = updateManager.c.getPackageName();
            com.google.android.play.core.appupdate.k_2 service = updateManager.a;
            x4.o_2 connection = service.a;
            // With no connection, error code -9 is logged at priority 6, Log.ERROR, and set on a
            // new task that is not returned.
            if (connection == null) {
                Object[] args = {-9};
                androidx.emoji2.text.r_2 logger = com.google.android.play.core.appupdate.k_2.e;
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", androidx.emoji2.text.r_2.h(logger.u, "onError(%d)", args));
                }
                y4.a_2 error = new y4.a_2(-9);
                new y3.l_2().e(error);
            } else {
                Object[] args = {packageName};
                com.google.android.play.core.appupdate.k_2.e.g("completeUpdate(%s)", args);
                y3.g taskSource = new y3.g();
                // The completion task is wrapped in a second task and posted through
                // connection.a() instead of running inline.
                com.google.android.play.core.appupdate.g completeTask = new com.google.android.play.core.appupdate.g(service, taskSource, taskSource,
                        packageName, 1);
                com.google.android.play.core.appupdate.g postTask = new com.google.android.play.core.appupdate.g(connection, taskSource, taskSource,
                        completeTask, 2);
                connection.a().post(postTask);
            }
        }
    }
}
