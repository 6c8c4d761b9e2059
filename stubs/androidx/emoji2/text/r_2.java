// Stand-in for Play Core's in-app update (its logger, under a generated name): the app calls it by members that the
// served app-update (2.1.0) does not have.
package androidx.emoji2.text;

import android.util.Log;

import java.util.Locale;

public final class r_2 {

    // The prefix that starts every message of this logger.
    public final String u;

    public r_2(String prefix) {
        this.u = prefix;
    }

    public static String h(String prefix, String format, Object[] args) {
        return prefix + " : " + String.format(Locale.US, format, args);
    }

    public final void g(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", h(this.u, format, args));
        }
    }
}
