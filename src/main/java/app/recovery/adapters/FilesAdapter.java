/*
 * One RecyclerView adapter with two fixed row layouts, and the constructor used decides which.
 * Mode 0 shows restored files from a list of File objects. Mode 1 shows ToolsModel entries and
 * highlights one of them by position. onCreateViewHolder inflates and binds the row for the mode,
 * and onBindViewHolder reads the same files list and the shared selected field. In mode 0,
 * selected sets how every row is drawn: 1 and 2 load the file as a thumbnail, 2 also shows a play
 * icon, 3 shows an audio icon and 4 a document icon.
 */
package app.recovery.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;
import com.torvoto.melbenex.R;
import com.torvoto.melbenex.models.ToolsModel;
import com.torvoto.melbenex.views.CornerLayout;
import com.torvoto.melbenex.views.SquareImageView;
import app.bindings.ItemRestoredBinding;
import listeners.FileItemListener;
import listeners.LanguageSelectListener;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FilesAdapter extends RecyclerView.Adapter {
    /**
     * 0 for restored files and 1 for the ToolsModel list, fixed by the constructor; every switch
     * here treats any non-zero value as mode 1.
     */
    public final int mode;
    public final Context context;
    /**
     * Holds File objects in mode 0 and ToolsModel objects in mode 1; binding casts each element to
     * that type, so any other element throws ClassCastException.
     */
    public final List files;
    /**
     * Public and non-final; the second constructor leaves it at 0, so row 0 starts highlighted in
     * mode 1.
     */
    public int selected;
    /**
     * A FileItemListener in mode 0 or a LanguageSelectListener in mode 1; ItemClickListener casts
     * it to RestoredActivity in mode 0, so the mode-0 listener must be that activity.
     */
    public final Object listener;

    public FilesAdapter(Context context, ArrayList files, int selected, FileItemListener listener) {
        mode = 0;
        this.context = context;
        this.files = files;
        this.selected = selected;
        this.listener = listener;
    }

    public FilesAdapter(Context context, ArrayList flags, LanguageSelectListener click) {
        mode = 1;
        this.context = context;
        this.files = flags;
        this.listener = click;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view = inflater.inflate(R.layout.item_restored, parent, false);
                CornerLayout cornerLayout = (CornerLayout) view;
                // missingId is advanced before each lookup, so the error message names the first
                // missing view.
                int missingId = R.id.ivImage;
                SquareImageView imageView = (SquareImageView) ViewBindings.findChildViewById(view, R.id.ivImage);
                if (imageView != null) {
                    missingId = R.id.ivPlay;
                    ImageView playView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPlay);
                    if (playView != null) {
                        // The inflated root is itself the CornerLayout, so the same object fills
                        // two of the binding's view slots.
                        ItemRestoredBinding binding = new ItemRestoredBinding(cornerLayout, cornerLayout, imageView, playView);
                        return new RestoredFileViewHolder(this, binding);
                    }
                }
                // getResourceName turns the id into its resource name for the message, and the
                // method throws instead of returning a holder without views.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            default: {
                // Mode 1 inflates with the adapter's context rather than the parent's.
                LayoutInflater inflater = LayoutInflater.from(context);
                View view = inflater.inflate(R.layout.item_langue, parent, false);
                return new FlagViewHolder(this, view);
            }
        }
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0: {
                return files.size();
            }
            default: {
                return files.size();
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                RestoredFileViewHolder viewHolder = (RestoredFileViewHolder) holder;
                final File file = (File) files.get(position);
                FilesAdapter adapter = viewHolder.adapter;
                // The _25sdp dimension is truncated to whole pixels and used as inner padding only
                // in cases 3 and 4; cases 1 and 2 reset the padding to 0 so a reused row does not
                // keep it.
                int padding = (int) adapter.context.getResources().getDimension(R.dimen._25sdp);
                Context context = adapter.context;
                int selected = adapter.selected;
                ItemRestoredBinding binding = viewHolder.binding;
                // Any selected value outside 1–4 leaves the row's views as they were.
                switch (selected) {
                    case 1: {
                        Glide.with(context).load(Uri.fromFile(file)).into(binding.ivImage);
                        binding.ivPlay.setVisibility(View.GONE);
                        binding.ivImage.setPadding(0, 0, 0, 0);
                        binding.corner.cornerColor = ContextCompat.getColor(context, R.color.transparent);
                        break;
                    }
                    case 2: {
                        Glide.with(context).load(Uri.fromFile(file)).into(binding.ivImage);
                        binding.ivPlay.setVisibility(View.VISIBLE);
                        binding.ivImage.setPadding(0, 0, 0, 0);
                        binding.corner.cornerColor = ContextCompat.getColor(context, R.color.transparent);
                        break;
                    }
                    case 3: {
                        binding.ivImage.setImageResource(R.drawable.ic_audio);
                        binding.ivPlay.setVisibility(View.GONE);
                        binding.ivImage.setPadding(padding, padding, padding, padding);
                        binding.corner.cornerColor = ContextCompat.getColor(context, R.color.mainColor);
                        break;
                    }
                    case 4: {
                        String name = file.getName();
                        // Text after the last dot, or empty when there is none: 'notes.txt' gives
                        // 'txt' and txColor, and a name without a dot gives '' and mainColor.
                        // Matching is case-sensitive.
                        final String extension = StringsKt.substringAfterLast(name, ".", "");
                        binding.ivImage.setImageResource(R.drawable.ic_doc);
                        binding.ivPlay.setVisibility(View.GONE);
                        binding.ivImage.setPadding(padding, padding, padding, padding);
                        final int color = switch (extension) {
                            case "pdf" -> R.color.pdfColor;
                            case "html", "xml" -> R.color.xmlColor;
                            case "doc", "docx" -> R.color.docColor;
                            case "xls", "xlsx" -> R.color.excelColor;
                            case "ppt", "pptx" -> R.color.pptColor;
                            case "txt" -> R.color.txColor;
                            case "otf", "ttf" -> R.color.otfColor;
                            case "java", "js" -> R.color.jsColor;
                            default -> R.color.mainColor;
                        };
                        binding.corner.cornerColor = ContextCompat.getColor(context, color);
                        break;
                    }
                }
                break;
            }
            default: {
                FlagViewHolder flagViewHolder = (FlagViewHolder) holder;
                List files = this.files;
                flagViewHolder.label.setText(((ToolsModel) files.get(position)).getName());
                flagViewHolder.icon.setImageResource(((ToolsModel) files.get(position)).getImage());
                // Only the row whose position equals selected gets the coloured stroke; every
                // other row has the plain stroke set explicitly, because rows are reused.
                if (position == this.selected) {
                    flagViewHolder.layer.setBackgroundResource(R.drawable.bg_stroke_color);
                } else {
                    flagViewHolder.layer.setBackgroundResource(R.drawable.bg_stroke);
                }
                break;
            }
        }
    }
}
