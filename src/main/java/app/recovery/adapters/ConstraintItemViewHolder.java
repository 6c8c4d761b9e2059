/*
 * Row holder that keeps a row's ItemFilesBinding together with the RecoveryAdapter passed in; it
 * sets up no click handling of its own.
 */
package app.recovery.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ItemFilesBinding;

public final class ConstraintItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemFilesBinding binding;
    public final RecoveryAdapter owner;

    public ConstraintItemViewHolder(RecoveryAdapter adapter, ItemFilesBinding binding) {
        super(binding.root);
        owner = adapter;
        this.binding = binding;
    }
}
