/*
 * Wraps android.util.Log so that each Channel writes at one fixed priority under the shared tag.
 * Only a WARN channel is created here.
 */
package app.analytics;

import android.util.Log;

/**
 * Log channels of the analytics components, each writing at its own priority.
 */
public final class Logger {
    public static final String TAG = "AppAnalytics";

    public final Channel warn = new Channel(Log.WARN);

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        /**
         * Writes the message followed by the value, e.g. "Failed to schedule delayed post. time: 500".
         */
        public void log(long value, String message) {
            // Log.println takes the priority as an argument, so this one method serves a channel
            // of any level.
            Log.println(this.priority, TAG, message + ": " + value);
        }
    }
}
