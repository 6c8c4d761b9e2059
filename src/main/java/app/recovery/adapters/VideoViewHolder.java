package app.recovery.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.sf;

/**
 * The row view is the binding's root ConstraintLayout. The adapter supplies the context used while
 * binding.
 */
public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final RecoveryAdapter adapter;
    public final sf binding;

    public VideoViewHolder(RecoveryAdapter recoveryAdapter, sf binding2) {
        super((ConstraintLayout) binding2.a);
        this.adapter = recoveryAdapter;
        this.binding = binding2;
    }
}
