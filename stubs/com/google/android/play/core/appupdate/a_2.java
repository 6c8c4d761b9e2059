// Stand-in for Play Core's in-app update (the update info): the app calls it by members that the served app-update
// (2.1.0) does not have.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public final class a_2 {

    // The update availability; 2 means an update is available.
    public final int a;
    // Set once the update flow was started for this info.
    public boolean h;
    private final PendingIntent intent;

    public a_2(int availability, PendingIntent intent) {
        this.a = availability;
        this.intent = intent;
    }

    /**
     * Options ignored; the library's intent depends on the update type.
     */
    public final PendingIntent a(m options) {
        return this.intent;
    }
}
