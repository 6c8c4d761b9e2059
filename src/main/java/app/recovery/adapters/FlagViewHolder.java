/*
 * Holds the flag icon, label and tappable layer of one FilesAdapter row, looking each view up once
 * when the holder is built.
 */
package app.recovery.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoto.melbenex.R;

import app.melbenex.tasks.ViewClickListener;

import kotlin.jvm.internal.Intrinsics;
public final class FlagViewHolder extends RecyclerView.ViewHolder {
    public final FilesAdapter adapter;
    public final ImageView icon;
    public final ConstraintLayout layer;
    public final TextView label;

    public FlagViewHolder(FilesAdapter filesAdapter, View view) {
        super(view);
        this.adapter = filesAdapter;
        View iconView = view.findViewById(R.id.ivFlag);
        // Each lookup is checked before its cast, so a layout lacking ivFlag, tvFlag or rlLayer
        // fails here with NullPointerException rather than at bind time.
        Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(...)");
        this.icon = (ImageView) iconView;
        View labelView = view.findViewById(R.id.tvFlag);
        Intrinsics.checkNotNullExpressionValue(labelView, "findViewById(...)");
        this.label = (TextView) labelView;
        View layerView = view.findViewById(R.id.rlLayer);
        Intrinsics.checkNotNullExpressionValue(layerView, "findViewById(...)");
        this.layer = (ConstraintLayout) layerView;
        // The click is attached to the rlLayer container, so a tap anywhere on it reaches the
        // ViewClickListener built from this holder and 7.
        this.layer.setOnClickListener(new ViewClickListener(this, 7));
    }
}
