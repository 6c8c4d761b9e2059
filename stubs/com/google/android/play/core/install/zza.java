// Stand-in for Play Core's in-app update (an install state): Play Core cannot be had here.
package com.google.android.play.core.install;

public final class zza {

    // The install status; 11 means the update is downloaded.
    public final int a;

    public zza(int status) {
        this.a = status;
    }
}
