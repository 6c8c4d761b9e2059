// Stands in for androidx.work.Logger. The served work-runtime (2.7.1) does not fit the work/ classes as they stand:
// its ProgressUpdater requires an updateProgress job that WorkProgressUpdater does not have. Called members only.
package androidx.work;

import android.util.Log;

public class Logger {

    private static final Logger INSTANCE = new Logger();

    /** Prefixes a class's tag so all work log lines share one filterable start. */
    public static String tagWithPrefix(String tag) {
        // Keeps the whole tag; WorkManager's cuts it to fit 23 characters.
        return "WM-" + tag;
    }

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
