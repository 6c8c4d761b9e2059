/*
 * Keeps a tool row's binding and its ToolsAdapter. Taps on binding.layout, not the root, go to
 * ItemClickListener mode 1, which reports the row position.
 */
package app.recovery.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ItemToolBinding;

public final class ToolViewHolder extends RecyclerView.ViewHolder
{
    public final ItemToolBinding binding;
    public final ToolsAdapter owner;

    public ToolViewHolder(ToolsAdapter owner, ItemToolBinding binding)
    {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;

        binding.layout.setOnClickListener(new ItemClickListener(owner, this, 1));
    }
}
