package app.recovery.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ItemRestoredBinding;

/**
 * Row holder for item_restored. Clicking the root goes through ItemClickListener mode 0, which
 * expects this holder as its data.
 */
public final class RestoredFileViewHolder extends RecyclerView.ViewHolder {
    public final FilesAdapter adapter;
    public final ItemRestoredBinding binding;

    public RestoredFileViewHolder(FilesAdapter adapter, ItemRestoredBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        View.OnClickListener itemClickListener =
                new ItemClickListener(adapter, this, 0);
        binding.root.setOnClickListener(itemClickListener);
    }
}
