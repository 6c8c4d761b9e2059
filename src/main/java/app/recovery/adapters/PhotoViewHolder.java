package app.recovery.adapters;

import androidx.appcompat.app.q0;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoto.melbenex.views.CornerLayout;

/**
 * The tile view is the CornerLayout root of item_photo. The binding keeps the check box and image
 * for rebinding.
 */
public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final RecoveryAdapter adapter;
    public final q0 binding;

    public PhotoViewHolder(RecoveryAdapter recoveryAdapter, q0 q0Var) {
        super((CornerLayout) q0Var.u);
        this.adapter = recoveryAdapter;
        this.binding = q0Var;
    }
}
