/*
 * Binds each FolderModel to a grid cell inflated from item_folder. The cell shows the last segment
 * of the folder's path as its name, the size of its details list as its count, and a preview
 * chosen by the global open mode from Configs. The click handler reads the holder's adapter
 * position at tap time rather than the bound position, so a row that has moved still reports its
 * current index.
 */
package app.recovery.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvoto.melbenex.R;
import com.torvoto.melbenex.config.Configs;
import com.torvoto.melbenex.models.FolderModel;
import com.torvoto.melbenex.models.ResultModel;

import java.io.File;
import java.util.ArrayList;

import listeners.FolderClickListener;

/**
 * Grid of found folders: name, file count and a preview of the newest file; a tap is reported to the listener.
 */
public final class FoldersAdapter extends RecyclerView.Adapter<FoldersAdapter.FolderViewHolder> {
    public final Context context;
    public final ArrayList<FolderModel> folders;
    public final FolderClickListener listener;

    public FoldersAdapter(Context context, ArrayList<FolderModel> folders, FolderClickListener listener) {
        this.context = context;
        this.folders = folders;
        this.listener = listener;
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot as false lets RecyclerView add the view itself, while parent still
        // supplies the layout params.
        return new FolderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        FolderModel folder = folders.get(position);
        ArrayList<ResultModel> details = folder.getDetails();
        // getName keeps only the last path segment; for example, /storage/DCIM/Camera gives
        // Camera.
        holder.name.setText(new File(folder.getFolder()).getName());
        // A null details list shows 0 instead of failing.
        holder.count.setText(String.valueOf(details != null ? details.size() : 0));
        // Photo and video modes load the file of the first detail through Glide, showing ic_error
        // if it cannot be loaded. Audio mode shows ic_audio, and any other mode shows ic_doc.
        if ("openPhoto".equals(Configs.INSTANCE.getOpen()) || "openVideo".equals(Configs.INSTANCE.getOpen())) {
            Glide.with(context).load(new File(details.get(0).getPathFile())).error(R.drawable.ic_error).into(holder.preview);
        } else {
            holder.preview.setImageResource("openAudio".equals(Configs.INSTANCE.getOpen()) ? R.drawable.ic_audio : R.drawable.ic_doc);
        }
        holder.itemView.setOnClickListener(view -> listener.onFolderClicked(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public static final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final ImageView preview;
        public final TextView name;
        public final TextView count;

        public FolderViewHolder(View view) {
            super(view);
            preview = view.findViewById(R.id.ivImage);
            name = view.findViewById(R.id.tvName);
            count = view.findViewById(R.id.tvCount);
        }
    }
}
