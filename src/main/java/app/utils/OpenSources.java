/*
 * A holder that cannot be instantiated. document returns the current global open value from
 * Configs unchanged, read afresh at each call.
 */
package app.utils;

import com.torvoto.melbenex.config.Configs;

/**
 * Open values handed on to the result screen.
 */
public final class OpenSources {
    private OpenSources() {
    }

    /**
     * The type listed by the recovery screen's row adapter (video, audio or document).
     */
    public static String document() {
        return Configs.INSTANCE.getOpen();
    }
}
