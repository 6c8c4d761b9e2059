// Stand-in for Play Core's in-app update (the update manager factory): the app calls it by members that the served
// app-update (2.1.0) does not have.
package com.google.android.play.core.appupdate;

import androidx.emoji2.text.n_2;

public final class d_2 {

    public final n_2 u;

    public d_2(n_2 module) {
        this.u = module;
    }
}
