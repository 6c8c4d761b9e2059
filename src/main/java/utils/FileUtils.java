/*
 * Static helpers with no instances: formatSize scales a byte count by 1024 per unit, and
 * restoreFolderPath joins a path string under the public Pictures directory without creating
 * anything.
 */
package utils;

import android.content.Context;
import android.os.Environment;

import com.torvoto.melbenex.R;

import java.io.File;
import java.util.Locale;

/**
 * Shared file helpers: a size as short text and the folder restored files go to.
 */
public final class FileUtils {

    private FileUtils() {
    }

    // A file size as short text: bytes below 1 KB, else one decimal in KB, MB or GB.
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double size = bytes / 1024.0;
        int unit = 0;
        // Divides until the value is under 1024 or the unit is GB, so 1536 gives 1.5 KB, 1048576
        // gives 1.0 MB, and anything larger stays in GB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal point fixed even after LocaleHelper changes the default
        // locale.
        return String.format(Locale.US, "%.1f %s", size, units[unit]);
    }

    // The folder restored files of one type go to: Pictures/<app name>/<folder>.
    public static String restoreFolderPath(String folder, Context context) {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator
                + context.getString(R.string.app_name) + File.separator + folder;
    }
}
