/*
 * Shows a non-cancelable dialog while one recovered file, described by a ResultModel, is copied
 * out by RestoreFileCoroutine, and switches to a finished look through RestoreDoneCoroutine. Both
 * coroutines are launched on a scope bound to the main dispatcher with its own Job, and dismiss
 * cancels that Job before closing. The type value picks the media kind that RestoreFileCoroutine
 * uses for the target folder and extension list, and ensureExtension names the copied file.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.torvoto.melbenex.R;
import com.torvoto.melbenex.models.ResultModel;

import app.melbenex.tasks.ViewClickListener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class RestoreDialog extends Dialog {

    /**
     * Main-thread scope owned by this dialog; its Job is the handle that dismiss cancels.
     */
    public final CoroutineScope scope;
    public final TextView numberText;
    public final String tag;
    public final ResultModel result;
    public final LottieAnimationView lottieView;
    /**
     * Media kind read by RestoreFileCoroutine: 1 video, 2 photo, 3 document, 4 audio; any other
     * value makes the copy throw IllegalArgumentException.
     */
    public final int type;
    public final ImageView iconView;
    public final Activity activity;
    /**
     * Set to true by RestoreDoneCoroutine when it switches the views.
     */
    public boolean done;

    public RestoreDialog(Activity activity, ResultModel resultModel, int dialogType) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "ctx");
        Intrinsics.checkNotNullParameter(resultModel, "data");
        this.activity = activity;
        this.result = resultModel;
        this.type = dialogType;
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // A Job with no parent, so cancelling it reaches only coroutines launched from this
        // dialog.
        CompletableJob job = JobKt.Job(null);
        mainDispatcher.getClass();
        this.scope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(job));
        this.tag = "RestoreDialog";
        setContentView(R.layout.dialog_restoring);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            Log.e("RestoreDialog", "Window is null");
        }
        // Back and outside taps do not close it; only an explicit dismiss call does.
        setCancelable(false);
        this.iconView = (ImageView) findViewById(R.id.ivIcon);
        this.lottieView = (LottieAnimationView) findViewById(R.id.lottie);
        this.numberText = (TextView) findViewById(R.id.tvNumber);
        TextView numberView = this.numberText;
        if (numberView != null) {
            // Starts as 1/1 since each dialog restores a single file; RestoreDoneCoroutine later
            // replaces it with the done text.
            numberView.setText("1/1");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTotal");
            throw null;
        }
        View numberView2 = this.numberText;
        if (numberView2 != null) {
            numberView2.setOnClickListener(new ViewClickListener(this, 9));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTotal");
            throw null;
        }
        // Both launches use the default start on the main dispatcher, so each body is dispatched
        // to the main thread rather than run inside the constructor.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreFileCoroutine(this, null));
        // Once the file is restored, the dialog switches to its done state.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreDoneCoroutine(this, null));
    }

    // Keeps the file name if it already has one of the given extensions, else appends the default one
    public static String ensureExtension(String path, String[] extensions, String defaultExtension) {
        // Takes the text after the last slash, or the whole path when it has none.
        String fileName = StringsKt.substringAfterLast(path, "/", path);
        int length = extensions.length;
        for (int i = 0; i < length; i++) {
            String suffix = "." + extensions[i];
            Intrinsics.checkNotNullParameter(suffix, "suffix");
            // Case-insensitive test of the name's end; when the name is shorter than the suffix
            // the start offset is negative and the match is false. Example: photo.PNG with png in
            // the list is returned unchanged.
            if (StringsKt.regionMatches(fileName, fileName.length() - suffix.length(), suffix, 0, suffix.length(), true)) {
                return fileName;
            }
        }
        // Also reached for unlisted extensions: notes.md with the document list becomes
        // notes.md.pdf, and clip with the video list becomes clip.mp4.
        return fileName + "." + defaultExtension;
    }

    @Override
    public final void dismiss() {
        CoroutineScope scope = this.scope;
        // The scope was built with a Job, so the lookup finds it; cancelling stops any restore
        // coroutine still running before the window closes.
        Job job = scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.cancel(null);
            super.dismiss();
            return;
        }
        throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scope).toString());
    }
}
