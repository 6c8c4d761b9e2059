/*
 * Handles the restore buttons of the recovery screen: action 0 takes the photo adapter's selection
 * and any other action takes the document adapter's. The selection is stored in the static
 * RecoveryActivity.selectedItems, where RestoreTaskFactory later reads it. A non-empty selection
 * goes on to an interstitial ad with a RecoveryAction wrapped in AdActionCallback.
 */
package app.melbenex.tasks;

import android.view.View;

import app.bindings.ActivityRecoveryBinding;
import app.recovery.adapters.RecoveryAdapter;

import com.torvoto.melbenex.R;
import com.torvoto.melbenex.activities.RecoveryActivity;
import com.torvoto.melbenex.ads.AdsController;
import com.torvoto.melbenex.config.Configs;

import kotlin.jvm.internal.Intrinsics;

public final class RecoveryClickListener implements View.OnClickListener {

    public final int action;
    public final RecoveryActivity activity;

    public RecoveryClickListener(RecoveryActivity recoveryActivity, int action) {
        this.action = action;
        this.activity = recoveryActivity;
    }

    @Override
    public final void onClick(View view) {
        RecoveryActivity recoveryActivity = activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter( recoveryActivity, "this$0" );
                RecoveryAdapter recoveryAdapter = recoveryActivity.photoAdapter;
                // A null adapter throws under the name opPhoto; the document branch uses opDoc.
                if (recoveryAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException( "opPhoto" );
                    throw null;
                }
                // The static is overwritten on every click, even when the new selection is empty,
                // so an earlier selection does not survive.
                RecoveryActivity.selectedItems = recoveryAdapter.getSelectedItems();
                // With nothing selected, only the cannot_restore toast is shown and no ad or
                // screen change follows.
                if (RecoveryActivity.selectedItems.isEmpty()) {
                    Configs configs = Configs.INSTANCE;
                    String message = recoveryActivity.getString( R.string.cannot_restore );
                    Intrinsics.checkNotNullExpressionValue( message, "getString(...)" );
                    configs.iToast( recoveryActivity, message );
                } else {
                    ActivityRecoveryBinding binding = recoveryActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    }
                    // RecoveryAction 0 is the code that hides this overlay again.
                    binding.lottie.root.setVisibility( View.VISIBLE );
                    RecoveryAction openPhotoResult = new RecoveryAction( recoveryActivity, 0 );
                    // Both branches pass code 3 to AdActionCallback: RecoveryAction 0 opens
                    // results for photos and RecoveryAction 1 for documents.
                    AdsController.showInterAd( recoveryActivity, new AdActionCallback( openPhotoResult, 3 ) );
                }
                break;
            default:
                Intrinsics.checkNotNullParameter( recoveryActivity, "this$0" );
                RecoveryAdapter recoveryAdapter2 = recoveryActivity.documentAdapter;
                if (recoveryAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException( "opDoc" );
                    throw null;
                }
                RecoveryActivity.selectedItems = recoveryAdapter2.getSelectedItems();
                if (RecoveryActivity.selectedItems.isEmpty()) {
                    Configs configs = Configs.INSTANCE;
                    String message = recoveryActivity.getString( R.string.cannot_restore );
                    Intrinsics.checkNotNullExpressionValue( message, "getString(...)" );
                    configs.iToast( recoveryActivity, message );
                } else {
                    // Unlike the photo branch, this branch shows no overlay before the ad.
                    RecoveryAction openDocumentResult = new RecoveryAction( recoveryActivity, 1 );
                    AdsController.showInterAd( recoveryActivity, new AdActionCallback( openDocumentResult, 3 ) );
                }
                break;
        }
    }
}
