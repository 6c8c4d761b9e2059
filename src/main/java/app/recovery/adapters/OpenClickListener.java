/*
 * Opens a recovered file from its row by passing the row's ResultModel and a mode string to
 * RecoveryAdapter.openDisplay, which launches DisplayActivity. RecoveryAdapter picks the type code
 * from the current Configs open value when it binds a row, and each code maps to exactly one mode
 * string here.
 */
package app.recovery.adapters;

import android.view.View;

import com.torvoto.melbenex.models.ResultModel;

import kotlin.jvm.internal.Intrinsics;
public final class OpenClickListener implements View.OnClickListener {
    // 0 opens a video, 1 an audio file, anything else a document.
    public final int type;
    /**
     * Owning adapter, whose context is used to start the activity.
     */
    public final RecoveryAdapter adapter;
    public final ResultModel model;

    public OpenClickListener(RecoveryAdapter adapter, ResultModel model, int type) {
        this.type = type;
        this.adapter = adapter;
        this.model = model;
    }

    /**
     * These strings are the same Configs open values that RecoveryAdapter.onBindViewHolder tests, so a row opens
     * as the kind it was bound as.
     */
    @Override
    public final void onClick(View view) {
        // RecoveryAdapter creates this listener only with 0, 1 or 2, so the default branch serves
        // the document rows built with 2.
        switch (this.type) {
            case 0:
                RecoveryAdapter recoveryAdapter = this.adapter;
                // The null checks run before openDisplay, so a null adapter or model throws
                // NullPointerException naming this$0 or $data and nothing is launched.
                Intrinsics.checkNotNullParameter(recoveryAdapter, "this$0");
                ResultModel resultModel = this.model;
                Intrinsics.checkNotNullParameter(resultModel, "$data");
                recoveryAdapter.openDisplay(resultModel, "openVideo");
                return;
            case 1:
                RecoveryAdapter recoveryAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(recoveryAdapter2, "this$0");
                ResultModel resultModel2 = this.model;
                Intrinsics.checkNotNullParameter(resultModel2, "$data");
                recoveryAdapter2.openDisplay(resultModel2, "openAudio");
                return;
            default:
                RecoveryAdapter recoveryAdapter3 = this.adapter;
                Intrinsics.checkNotNullParameter(recoveryAdapter3, "this$0");
                ResultModel resultModel3 = this.model;
                Intrinsics.checkNotNullParameter(resultModel3, "$data");
                recoveryAdapter3.openDisplay(resultModel3, "openDocument");
                return;
        }
    }
}
