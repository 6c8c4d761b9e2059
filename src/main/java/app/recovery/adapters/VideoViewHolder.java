/*
 * Wraps one ItemVideoBinding for RecoveryAdapter's row mode, using the binding's root as the item
 * view and keeping the adapter for binding.
 */
package app.recovery.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ItemVideoBinding;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final RecoveryAdapter adapter;
    public final ItemVideoBinding binding;

    public VideoViewHolder(RecoveryAdapter recoveryAdapter, ItemVideoBinding binding) {
        super(binding.root);
        this.adapter = recoveryAdapter;
        this.binding = binding;
    }
}
