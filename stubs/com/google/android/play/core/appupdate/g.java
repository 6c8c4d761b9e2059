// Stand-in for Play Core's in-app update (the requests posted to the service): the app calls it by members that the
// served app-update (2.1.0) does not have.
package com.google.android.play.core.appupdate;

import async.TaskSource;
import com.google.android.play.core.install.InstallException;

public final class g implements Runnable {

    private final TaskSource source;
    private final Object arg;
    private final int kind;

    // Kind 0: request the update info for the package name.
    public g(k_2 service, TaskSource source, String packageName, TaskSource keep) {
        this(service, source, keep, packageName, 0);
    }

    // Kind 1: complete the update for the package name; kind 2: run the wrapped request.
    public g(Object target, TaskSource source, TaskSource keep, Object arg, int kind) {
        // The target and keep arguments are dropped, so nothing in this stub reaches the service.
        this.source = source;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 2) {
            ((Runnable) this.arg).run();
            return;
        }
        // There is no Play Store service to ask, so the request fails as with no connection.
        this.source.task.setException(new InstallException(-9));
    }
}
