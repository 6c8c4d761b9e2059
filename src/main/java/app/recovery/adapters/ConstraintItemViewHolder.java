package app.recovery.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.b_2;

/**
 * Keeps the binding and owning adapter but sets no click listener, unlike the other holders here.
 */
public final class ConstraintItemViewHolder extends RecyclerView.ViewHolder {
    public final b_2 binding;
    public final RecoveryAdapter owner;

    public ConstraintItemViewHolder(RecoveryAdapter adapter, b_2 binding) {
        super((ConstraintLayout) binding.u);
        owner = adapter;
        this.binding = binding;
    }
}
