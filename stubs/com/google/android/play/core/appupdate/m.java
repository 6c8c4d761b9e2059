// Stand-in for Play Core's in-app update (the update options): the app calls it by members that the served
// app-update (2.1.0) does not have.
package com.google.android.play.core.appupdate;

public final class m {
}
