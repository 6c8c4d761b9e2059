package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.torvoto.melbenex.R;
import com.torvoto.melbenex.models.ResultModel;

import i7.j_2;

import j7.c0_2;
import j7.r0_2;
import j7.s0_2;
import j7.s_2;
import j7.u0_2;
import j7.u_2;
import j7.z0_2;

import l7.n_2;

import o7.k_2;

/**
 * Non-cancelable dialog that launches the restore from its constructor in its own scope. dismiss
 * cancels that scope.
 */
public final class RestoreDialog extends Dialog {

    public static final int DEFAULT_STATE = 0;
    public final l7.d_2 scope;
    public final TextView numberText;
    public final String tag;
    public final ResultModel result;
    public final LottieAnimationView lottieView;
    public final int type;
    public final ImageView iconView;
    public final Activity activity;
    public boolean done;

    public RestoreDialog(Activity activity, ResultModel resultModel, int dialogType) {
        super(activity);
        b7.h.e(activity, "ctx");
        b7.h.e(resultModel, "data");
        this.activity = activity;
        this.result = resultModel;
        this.type = dialogType;
        n7.d_2 dispatcher = c0_2.a;
        k7.c_2 mainDispatcher = n_2.a;
        u0_2 job = new u0_2(null);
        mainDispatcher.getClass();
        // The scope owns its own job, which dismiss looks up and cancels, so only this dialog's
        // coroutines are stopped.
        this.scope = u_2.a(k_2.q(mainDispatcher, job));
        this.tag = "RestoreDialog";
        setContentView(R.layout.dialog_restoring);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(-1, -2);
        } else {
            Log.e("RestoreDialog", "Window is null");
        }
        // Back presses and outside touches cannot close the dialog during the restore.
        setCancelable(false);
        this.iconView = (ImageView) findViewById(R.id.ivIcon);
        this.lottieView = (LottieAnimationView) findViewById(R.id.lottie);
        this.numberText = (TextView) findViewById(R.id.tvNumber);
        TextView textView = this.numberText;
        if (textView != null) {
            // Each dialog restores a single file, so the counter is fixed.
            textView.setText("1/1");
        } else {
            b7.h.g("tvTotal");
            throw null;
        }
        View textView2 = this.numberText;
        if (textView2 != null) {
            textView2.setOnClickListener(new com.google.android.material.datepicker.u_2(this, 9));
        } else {
            b7.h.g("tvTotal");
            throw null;
        }
        // The restore starts here, whether or not the dialog is ever shown.
        u_2.i(this.scope, null, new RestoreCoroutine(this, null), 3);
    }

    // Keeps the file name if it already has one of the given extensions, else appends the default one
    public static String ensureExtension(String path, String[] extensions, String defaultExtension) {
        String fileName = j_2.N(path, "/");
        int length = extensions.length;
        for (int i = 0; i < length; i++) {
            String suffix = "." + extensions[i];
            b7.h.e(suffix, "suffix");
            if (j_2.K(fileName.length() - suffix.length(), 0, suffix.length(), fileName, suffix, true)) {
                return fileName;
            }
        }
        return fileName + "." + defaultExtension;
    }

    @Override
    public final void dismiss() {
        // The job is cancelled before the window closes, so a running restore stops with the
        // dialog. Without a job this throws and the dialog stays open.
        l7.d_2 scope = this.scope;
        r0_2 job = (r0_2) scope.t.h(s_2.u);
        if (job != null) {
            z0_2 jobSupport = (z0_2) job;
            jobSupport.l(new s0_2(jobSupport.n(), null, jobSupport));
            super.dismiss();
            return;
        }
        throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scope).toString());
    }
}
