/*
 * An abstract adapter that adds only a mutable Listener field, which reports a tapped row by its
 * position.
 */
package app.recovery.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of tool rows (ToolViewHolder); the listener hears which row was tapped.
 */
public abstract class ToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Listener listener;

    public interface Listener {
        void onItemSelected(int position);
    }
}
