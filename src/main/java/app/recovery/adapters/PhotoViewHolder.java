/*
 * Wraps one ItemPhotoBinding for RecoveryAdapter's photo mode, using the binding's root as the
 * item view and keeping the adapter for binding.
 */
package app.recovery.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ItemPhotoBinding;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final RecoveryAdapter adapter;
    public final ItemPhotoBinding binding;

    public PhotoViewHolder(RecoveryAdapter recoveryAdapter, ItemPhotoBinding binding) {
        super(binding.root);
        this.adapter = recoveryAdapter;
        this.binding = binding;
    }
}
