// Stand-in for Play Core's in-app update (the connection to the Play Store service): the app calls it by members
// that the served app-update (2.1.0) does not have, and the stand-in never connects, so no connector is ever made.
package service;

import android.os.Handler;
import android.os.Looper;

public final class ServiceConnector {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public final Handler getHandler() {
        return this.handler;
    }
}
