package app.recovery.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.bt;
import com.torvoto.melbenex.views.CornerLayout;

/**
 * Row holder for item_restored. Clicking the root goes through ItemClickListener mode 0, which
 * expects this holder as its data.
 */
public final class RestoredFileViewHolder extends RecyclerView.ViewHolder {
    public final FilesAdapter adapter;
    public final bt binding;

    public RestoredFileViewHolder(FilesAdapter adapter, bt binding) {
        super((CornerLayout) binding.u);
        this.adapter = adapter;
        this.binding = binding;
        View.OnClickListener itemClickListener =
                new ItemClickListener(adapter, this, 0);
        ((CornerLayout) binding.u).setOnClickListener(itemClickListener);
    }
}
