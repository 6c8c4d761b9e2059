/*
 * Keeps a restored-file row's binding and its FilesAdapter, and wires the whole row to
 * ItemClickListener mode 0, which opens the tapped file in a viewer app.
 */
package app.recovery.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ItemRestoredBinding;

public final class RestoredFileViewHolder extends RecyclerView.ViewHolder {
    public final FilesAdapter adapter;
    public final ItemRestoredBinding binding;

    public RestoredFileViewHolder(FilesAdapter adapter, ItemRestoredBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.root.setOnClickListener(new ItemClickListener(adapter, this, 0));
    }
}
