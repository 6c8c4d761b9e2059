/*
 * A no-argument step that RecoveryClickListener wraps in an AdActionCallback for actions 0 and 1.
 * Actions 0 and 1 open ResultActivity from a RecoveryActivity with openFrom set to openPhoto or
 * the document source. Any other action shows a RestoreDialog on a DisplayActivity, and every
 * branch returns Unit.
 */
package app.melbenex.tasks;

import android.content.Intent;
import android.view.View;

import com.torvoto.melbenex.activities.DisplayActivity;
import com.torvoto.melbenex.activities.RecoveryActivity;
import com.torvoto.melbenex.activities.ResultActivity;
import com.torvoto.melbenex.models.ResultModel;

import app.bindings.ActivityRecoveryBinding;
import app.dialogs.RestoreDialog;
import app.utils.OpenSources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RecoveryAction implements Function0 {
    public final int action;
    /**
     * Declared as ToolbarActivity and cast in each branch, so the wrong activity for an action
     * fails with ClassCastException.
     */
    public final ToolbarActivity activity;

    public RecoveryAction(ToolbarActivity toolbarActivity, int action) {
        this.action = action;
        this.activity = toolbarActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                RecoveryActivity recoveryActivity = (RecoveryActivity) this.activity;
                Intrinsics.checkNotNullParameter(recoveryActivity, "this$0");
                Intent intent = new Intent(recoveryActivity, ResultActivity.class);
                intent.putExtra("openFrom", "openPhoto");
                ActivityRecoveryBinding binding = recoveryActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Hides the overlay that RecoveryClickListener shows before the photo ad; the
                // document path never shows it, so case 1 leaves it alone.
                binding.lottie.root.setVisibility(View.GONE);
                recoveryActivity.startActivity(intent);
                return unit;
            case 1:
                RecoveryActivity recoveryActivity2 = (RecoveryActivity) this.activity;
                Intrinsics.checkNotNullParameter(recoveryActivity2, "this$0");
                Intent intent2 = new Intent(recoveryActivity2, ResultActivity.class);
                intent2.putExtra("openFrom", OpenSources.document());
                recoveryActivity2.startActivity(intent2);
                return unit;
            default:
                DisplayActivity displayActivity = (DisplayActivity) this.activity;
                Intrinsics.checkNotNullParameter(displayActivity, "this$0");
                ResultModel resultModel = displayActivity.result;
                // When result is null no dialog is shown, because the check throws instead.
                if (resultModel != null) {
                    new RestoreDialog(displayActivity, resultModel, displayActivity.viewMode).show();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
        }
    }

}
