// Stands in for androidx.work.Logger: the work-runtime artifact pulls in Room and more, and the
// project's work/ classes call only these three members.
package androidx.work;

import android.util.Log;

public class Logger {

    private static final Logger INSTANCE = new Logger();

    /** Prefixes a class's tag so all work log lines share one filterable start. */
    public static String tagWithPrefix(String tag) {
        return "WM-" + tag;
    }

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
