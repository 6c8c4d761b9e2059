// Stand-in for Play Core's in-app update (the module that builds the update manager, under a generated name): the
// app calls it by members that the served app-update (2.1.0) does not have.
package androidx.emoji2.text;

import android.content.Context;

import com.google.android.play.core.appupdate.e_2;
import com.google.android.play.core.appupdate.k_2;

public final class n_2 {

    private final Context context;

    public n_2(Context context, char unused) {
        this.context = context;
    }

    public final e_2 zza_2() {
        return new e_2(new k_2(), this.context);
    }
}
