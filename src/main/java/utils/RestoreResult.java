/*
 * Immutable pair of a context and a restored file, both set by the constructor.
 */
package utils;

import android.content.Context;
import java.io.File;

/**
 * A file restored into the app's folder.
 */
public final class RestoreResult {
    public final Context context;
    public final File file;

    public RestoreResult(Context context, File file) {
        this.context = context;
        this.file = file;
    }
}
