// Stand-in for Play Core's in-app update (an install state): the app calls it by members that the served app-update
// (2.1.0) does not have.
package com.google.android.play.core.install;

public final class zza {

    // The install status; 11 means the update is downloaded.
    public final int a;

    public zza(int status) {
        this.a = status;
    }
}
