/*
 * Reacts to install-state updates for HomeActivity; only a state whose a field is 11 does
 * anything, and every other value is ignored. For that state it takes the package name from the
 * activity's updateManager. If the service has a connection, it posts a task to that connection's
 * handler, which runs the completion request for the package. Without a connection it logs error
 * -9 instead. updateManager must be assigned before any update arrives.
 */
package app.melbenex.tasks;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import androidx.emoji2.text.r_2;

import com.google.android.play.core.appupdate.e_2;
import com.google.android.play.core.appupdate.g;
import com.google.android.play.core.appupdate.k_2;
import com.google.android.play.core.install.zza;
import async.TaskResult;
import async.TaskSource;
import com.google.android.play.core.install.InstallException;
import service.ServiceConnector;
import com.torvoto.melbenex.activities.HomeActivity;

public final class InstallStateHandler {

    public final HomeActivity activity;

    public InstallStateHandler(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public final void handleInstallState(zza state) {
        HomeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (state.a == 11) {
            e_2 updateManager = activity.updateManager;
            // An unassigned updateManager throws UninitializedPropertyAccessException rather than
            // skipping the update.
            if (updateManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("updateManager");
                throw null;
            }
            String packageName = updateManager.c.getPackageName();
            k_2 service = updateManager.a;
            ServiceConnector connection = service.a;
            // With no connection, error code -9 is logged at Log.ERROR, and set on a
            // new task that is not returned.
            if (connection == null) {
                Object[] args = {-9};
                r_2 logger = k_2.e;
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e("PlayCore", r_2.h(logger.u, "onError(%d)", args));
                }
                InstallException error = new InstallException(-9);
                new TaskResult().setException(error);
            } else {
                Object[] args = {packageName};
                // Logs the package name through the shared logger before the tasks are built, so
                // the request is recorded before anything is posted.
                k_2.e.g("completeUpdate(%s)", args);
                TaskSource taskSource = new TaskSource();
                // The completion task is wrapped in a second task and posted through
                // connection.getHandler() instead of running inline.
                g completeTask = new g(service, taskSource, taskSource,
                        packageName, 1);
                g postTask = new g(connection, taskSource, taskSource,
                        completeTask, 2);
                // Because the work is posted, it runs later on the handler's thread, after this
                // method has already returned.
                connection.getHandler().post(postTask);
            }
        }
    }
}
