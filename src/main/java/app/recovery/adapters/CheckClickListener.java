/*
 * Reacts to a tap on a recovery row's check box by updating the ResultModel's selected flag and
 * then asking the RecoveryAdapter to notify its activity. Video rows copy the box's state into the
 * model and call notifySelectionChanged, while photo tiles flip the model's flag, mirror it onto
 * the box and call notifyToggleChanged.
 */
package app.recovery.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvoto.melbenex.models.ResultModel;

import app.bindings.ItemPhotoBinding;
import app.bindings.ItemVideoBinding;

import kotlin.jvm.internal.Intrinsics;
/**
 * Shared by video rows (type 0, holder ItemVideoBinding) and photo tiles (holder ItemPhotoBinding).
 * holder and adapter are cast by type, so a mismatched pair throws ClassCastException.
 */
public final class CheckClickListener implements View.OnClickListener {
    // 0 reads the video item's check box, anything else toggles the photo item.
    public final int type;
    /**
     * Declared as the general adapter type, but each branch of onClick casts it to
     * RecoveryAdapter.
     */
    public final RecyclerView.Adapter adapter;
    public final Object holder;
    public final ResultModel model;

    public CheckClickListener(ResultModel model, Object holder, RecyclerView.Adapter adapter, int type) {
        this.type = type;
        this.model = model;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ResultModel resultModel = this.model;
                // Each checkNotNullParameter throws NullPointerException with the given name when
                // its value is null, so a null model fails before any state changes.
                Intrinsics.checkNotNullParameter(resultModel, "$data");
                ItemVideoBinding videoBinding = (ItemVideoBinding) this.holder;
                Intrinsics.checkNotNullParameter(videoBinding, "$this_apply");
                RecoveryAdapter recoveryAdapter = (RecoveryAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(recoveryAdapter, "this$0");
                // A CheckBox toggles itself before its click listener runs, so isChecked already
                // holds the new state and the model simply copies it.
                resultModel.setSelected(videoBinding.boxSelected.isChecked());
                recoveryAdapter.notifySelectionChanged();
                return;
            default:
                ResultModel resultModel2 = this.model;
                Intrinsics.checkNotNullParameter(resultModel2, "$data");
                ItemPhotoBinding photoBinding = (ItemPhotoBinding) this.holder;
                Intrinsics.checkNotNullParameter(photoBinding, "$this_apply");
                RecoveryAdapter recoveryAdapter2 = (RecoveryAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(recoveryAdapter2, "this$0");
                // Here the model is flipped first and the box is then set from it, so the two end
                // up equal even if they differed before the tap.
                resultModel2.setSelected(!resultModel2.isSelected());
                photoBinding.box.setChecked(resultModel2.isSelected());
                recoveryAdapter2.notifyToggleChanged();
                return;
        }
    }
}
