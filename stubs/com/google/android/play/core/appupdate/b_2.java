// Stand-in for Play Core's in-app update (the update manager factory's shared instance, under a generated name): the
// app calls it by members that the served app-update (2.1.0) does not have.
package com.google.android.play.core.appupdate;

public final class b_2 {

    // The update manager factory, built once by HomeActivity and reused.
    public static d_2 a;
}
