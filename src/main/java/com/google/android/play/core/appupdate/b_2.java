package com.google.android.play.core.appupdate;

import android.content.Context;
import android.os.Environment;

import com.torvoto.melbenex.R;

import java.io.File;
import java.util.Locale;

public final class b_2 {

    // The update manager factory, built once by HomeActivity and reused.
    public static d_2 a;

    // A file size as short text: bytes below 1 KB, else one decimal in KB, MB or GB.
    public static String o(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double size = bytes / 1024.0;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", size, units[unit]);
    }

    // The folder restored files of one type go to: Pictures/<app name>/<folder>.
    public static String p(String folder, Context context) {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator
                + context.getString(R.string.app_name) + File.separator + folder;
    }
}
