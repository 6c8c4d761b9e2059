/*
 * Holds the result screen's views as final fields set once by the constructor. These are text
 * views for files, path, total and type, a progress bar, btnScan, and a TemplateView from the
 * app's ads package. btnScan is typed as a plain View, so callers get only View methods on it
 * unless they cast.
 */
package app.bindings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvoto.melbenex.ads.TemplateView;

/**
 * View binding of activity_result.
 */
public final class ActivityResultBinding {
    public final ConstraintLayout root;
    public final TextView tvFiles;
    public final ProgressBar peBar;
    public final View btnScan;
    public final TemplateView templateView;
    public final TextView tvPath;
    public final TextView tvTotal;
    public final TextView tvType;

    public ActivityResultBinding(ConstraintLayout root, TextView tvFiles, ProgressBar peBar, View btnScan, TemplateView templateView, TextView tvPath, TextView tvTotal, TextView tvType) {
        this.root = root;
        this.tvFiles = tvFiles;
        this.peBar = peBar;
        this.btnScan = btnScan;
        this.templateView = templateView;
        this.tvPath = tvPath;
        this.tvTotal = tvTotal;
        this.tvType = tvType;
    }
}
