// Stand-in for Play Core's in-app update (the update manager): the app calls it by members that the served
// app-update (2.1.0) does not have.
package com.google.android.play.core.appupdate;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public final class e_2 {

    public final k_2 a;
    public final InstallListeners b = new InstallListeners();
    public final Context c;

    public e_2(k_2 service, Context context) {
        this.a = service;
        this.c = context;
    }

    // The install state listeners registered with this manager. Without the Play Store no install
    // state ever arrives, so they are only kept.
    public static final class InstallListeners {

        private final Set<Object> listeners = new LinkedHashSet<>();

        public final void a(Object listener) {
            this.listeners.add(listener);
        }
    }
}
