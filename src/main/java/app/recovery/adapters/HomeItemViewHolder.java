/*
 * Row holder for the home list. It looks up the cover, title and description views by id and sends
 * row taps to ItemClickListener in mode 2, where the row position picks the home action.
 */
package app.recovery.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvoto.melbenex.R;

public final class HomeItemViewHolder extends RecyclerView.ViewHolder {

    public final ImageView cover;
    public final TextView title;
    public final TextView description;

    public HomeItemViewHolder(RecoveryAdapter adapter, View view) {
        super(view);
        cover = (ImageView) view.findViewById(R.id.ivCover);

        title = (TextView) view.findViewById(R.id.tvTitle);

        description = (TextView) view.findViewById(R.id.tvDesc);

        view.setOnClickListener(new ItemClickListener(adapter, this, 2));
    }
}
