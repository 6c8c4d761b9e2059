package app.recovery.adapters;

import androidx.appcompat.widget.w_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolViewHolder extends RecyclerView.ViewHolder
{
    public final w_2 binding;
    public final ToolsAdapter owner;

    public ToolViewHolder(ToolsAdapter owner, w_2 binding)
    {
        super((ConstraintLayout) binding.t);
        this.owner = owner;
        this.binding = binding;

        ((ConstraintLayout) binding.v).setOnClickListener(new ItemClickListener(owner, this, 1));
    }
}
