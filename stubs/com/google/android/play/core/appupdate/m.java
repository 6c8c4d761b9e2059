// Stand-in for Play Core's in-app update (the update options): Play Core cannot be had here.
package com.google.android.play.core.appupdate;

public final class m {
}
