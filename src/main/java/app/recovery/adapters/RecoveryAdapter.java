/*
 * Drives one RecyclerView in one of four modes fixed at construction: file tiles, recovered video,
 * audio or document rows, recovered photo tiles with check boxes, or category buttons.
 * onCreateViewHolder inflates and binds the layout for the mode, and onBindViewHolder fills it
 * from the item at the position and attaches listeners that either open DisplayActivity through
 * openDisplay or change a ResultModel's selection and call back to RecoveryActivity through
 * notifySelectionChanged or notifyToggleChanged. getSelectedItems then gathers the flagged
 * ResultModels. The context field serves both as the Context for resources, Glide and
 * startActivity and as the activity to notify.
 */
package app.recovery.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.torvoto.melbenex.R;
import com.torvoto.melbenex.activities.DisplayActivity;
import com.torvoto.melbenex.activities.RecoveryActivity;
import com.torvoto.melbenex.config.Configs;
import com.torvoto.melbenex.models.FileModel;
import com.torvoto.melbenex.models.ResultModel;
import com.torvoto.melbenex.views.CornerLayout;
import com.torvoto.melbenex.views.SquareImageView;

import adapters.CategoryItem;
import app.bindings.ItemFilesBinding;
import app.bindings.ItemPhotoBinding;
import app.bindings.ItemVideoBinding;
import utils.FileUtils;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Adapter whose layout, binding and row logic all depend on viewType. Type 0 binds FileModel
 * items, 1 and 2 bind ResultModel items, and any other value binds CategoryItem items. The items
 * list must hold the type that matches viewType, or the casts in onBindViewHolder throw
 * ClassCastException.
 */
public final class RecoveryAdapter extends RecyclerView.Adapter {
    // Selects the layout and binding used for every item of this adapter.
    public final int viewType;
    /**
     * Declared as Object but cast to Context at every use, so anything that is not a Context
     * throws ClassCastException there. When it is null, as after the no-argument constructor, the
     * two notify methods do nothing because instanceof is false for null.
     */
    public Object context;
    /**
     * Held as given rather than copied, so later changes to the caller's list show up on the next
     * bind. Left null by the no-argument constructor, so getItemCount and onBindViewHolder throw
     * NullPointerException until it is set.
     */
    public ArrayList items;

    /**
     * Sets viewType 3, which takes the default branch everywhere, so this adapter shows category
     * buttons; context and items stay null.
     */
    public RecoveryAdapter() {
        super();
        this.viewType = 3;
    }

    /**
     * The type argument is ignored: the layout comes from the viewType field, so every row of one
     * adapter has the same kind.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int type) {
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(group, "parent");
                View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_files, group, false);
                // missingId always holds the id currently being looked up, so when a lookup
                // returns null the exception names the first absent view. For example, if eDoc and
                // ivImage are found but ivPlay is not, the chain stops with missingId equal to
                // R.id.ivPlay and the message ends in that view's resource name.
                int missingId = R.id.eDoc;
                CornerLayout layout = (CornerLayout) ViewBindings.findChildViewById(view, R.id.eDoc);
                if (layout != null) {
                    missingId = R.id.ivImage;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivImage);
                    if (imageView != null) {
                        missingId = R.id.ivPlay;
                        ImageView playView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPlay);
                        if (playView != null) {
                            missingId = R.id.tvFormat;
                            TextView formatView = (TextView) ViewBindings.findChildViewById(view, R.id.tvFormat);
                            if (formatView != null) {
                                // The inflated root itself is cast, so a layout whose root is not
                                // a ConstraintLayout throws ClassCastException instead of the
                                // missing-view exception.
                                ConstraintLayout root = (ConstraintLayout) view;
                                ItemFilesBinding binding = new ItemFilesBinding(root,
                                        layout, imageView, playView, formatView);
                                return new ConstraintItemViewHolder(this, binding);
                            }
                        }
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(group, "parent");
                View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_video, group, false);
                int missingId = R.id.boxSelected;
                CheckBox box = (CheckBox) ViewBindings.findChildViewById(view, R.id.boxSelected);
                if (box != null) {
                    missingId = R.id.eDoc;
                    CornerLayout layout = (CornerLayout) ViewBindings.findChildViewById(view, R.id.eDoc);
                    if (layout != null) {
                        // The same root is passed to ItemVideoBinding twice, once as the root and
                        // once as the row that onBindViewHolder uses as the open-click target.
                        ConstraintLayout root = (ConstraintLayout) view;
                        missingId = R.id.ivImage;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivImage);
                        if (imageView != null) {
                            missingId = R.id.ivPlay;
                            ImageView playView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPlay);
                            if (playView != null) {
                                missingId = R.id.tvDate;
                                TextView dateView = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                                if (dateView != null) {
                                    missingId = R.id.tvSize;
                                    TextView sizeView = (TextView) ViewBindings.findChildViewById(view, R.id.tvSize);
                                    if (sizeView != null) {
                                        missingId = R.id.tvType;
                                        TextView typeView = (TextView) ViewBindings.findChildViewById(view, R.id.tvType);
                                        if (typeView != null) {
                                            ItemVideoBinding binding = new ItemVideoBinding(root, box, layout, root, imageView, playView, dateView,
                                                    sizeView, typeView);
                                            return new VideoViewHolder(this, binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(group, "parent");
                View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_photo, group, false);
                int missingId = R.id.box;
                AppCompatCheckBox box = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.box);
                if (box != null) {
                    // In the photo layout the root is the CornerLayout itself, so only the box and
                    // ivImage are looked up.
                    CornerLayout layout = (CornerLayout) view;
                    SquareImageView imageView = (SquareImageView) ViewBindings.findChildViewById(view, R.id.ivImage);
                    if (imageView != null) {
                        ItemPhotoBinding binding = new ItemPhotoBinding(layout, box, imageView);
                        return new PhotoViewHolder(this, binding);
                    }
                    // Reached only when the box was found and ivImage was not, so the message then
                    // names ivImage; with no box it still names box.
                    missingId = R.id.ivImage;
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            default: {
                // The default mode builds no binding: it inflates item_button and lets
                // HomeItemViewHolder find its own views.
                Intrinsics.checkNotNullParameter(group, "viewGroup");
                View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_button, group, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                return new HomeItemViewHolder(this, view);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Each branch returns the list size, so all modes count the same way, and a null items
        // list throws NullPointerException.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Only types 1 and 2 pass items to checkNotNullParameter, as docs or photos. Other types pass
     * only the context, and their items are stored as given.
     */
    public RecoveryAdapter(Context context, ArrayList items, int viewType) {
        super();
        this.viewType = viewType;
        switch (viewType) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "ctx");
                Intrinsics.checkNotNullParameter(items, "docs");
                this.context = context;
                this.items = items;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(context, "ctx");
                Intrinsics.checkNotNullParameter(items, "photos");
                this.context = context;
                this.items = items;
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "ctx");
                this.context = context;
                this.items = items;
                return;
        }
    }

    /**
     * Binds the item at position. The holder and the item are cast to the types that
     * onCreateViewHolder and the constructor produced for this viewType.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0: {
                ConstraintItemViewHolder itemViewHolder = (ConstraintItemViewHolder) holder;
                Object item = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                FileModel fileModel = (FileModel) item;
                ItemFilesBinding binding = itemViewHolder.binding;
                // The format is shown with a leading dot, so "pdf" becomes ".pdf".
                binding.tvFormat.setText("." + fileModel.getFormat());
                RecoveryAdapter adapter = itemViewHolder.owner;
                // getDimension returns pixels as a float, and the cast truncates it, so 52.5
                // becomes 52; this padding shrinks the drawable inside icon tiles.
                int dimension = (int) ((Context) adapter.context).getResources().getDimension(R.dimen._20sdp);
                String fileType = fileModel.fileType;
                // Each case first matches the string's hash and then confirms it with equals, so a
                // different fileType with the same hash still reaches no branch. A fileType other
                // than the four modes changes none of the views.
                int hashCode = fileType.hashCode();
                CornerLayout badge = binding.eDoc;
                Context context = (Context) adapter.context;
                // Starting value for the badge tint, so an extension missing from the table below
                // keeps mainColor.
                int color = R.color.mainColor;
                ImageView playView = binding.ivPlay;
                ImageView imageView = binding.ivImage;
                switch (hashCode) {
                    case -944934523: {
                        if (!fileType.equals("openDocument")) {
                            break;
                        }
                        imageView.setImageResource(R.drawable.ic_doc);
                        // Only video tiles show the play icon.
                        playView.setVisibility(View.GONE);
                        imageView.setPadding(dimension, dimension, dimension, dimension);
                        String name = fileModel.file.getName();
                        Intrinsics.checkNotNull(name);
                        int dotIndex = name.lastIndexOf('.');
                        String extension;
                        // The check is greater than zero rather than not negative, so a name with
                        // no dot, or one whose only dot is its first character such as ".nomedia",
                        // gets an empty extension and the default tint. For "report.final.pdf" the
                        // last dot wins and the extension is "pdf".
                        if (dotIndex > 0) {
                            extension = name.substring(dotIndex + 1);
                            Intrinsics.checkNotNullExpressionValue(extension, "substring(...)");
                        } else {
                            extension = "";
                        }
                        // Tint the document badge by file extension.
                        switch (extension) {
                            case "js":
                                color = R.color.jsColor;
                                break;
                            case "doc":
                                color = R.color.docColor;
                                break;
                            case "otf":
                                color = R.color.otfColor;
                                break;
                            case "pdf":
                                color = R.color.pdfColor;
                                break;
                            case "ppt":
                                color = R.color.pptColor;
                                break;
                            case "ttf":
                                color = R.color.otfColor;
                                break;
                            case "txt":
                                color = R.color.txColor;
                                break;
                            case "xls":
                                color = R.color.excelColor;
                                break;
                            case "xml":
                                color = R.color.xmlColor;
                                break;
                            case "docx":
                                color = R.color.docColor;
                                break;
                            case "html":
                                color = R.color.xmlColor;
                                break;
                            case "java":
                                color = R.color.jsColor;
                                break;
                            case "pptx":
                                color = R.color.pptColor;
                                break;
                            case "xlsx":
                                color = R.color.excelColor;
                                break;
                            default:
                                break;
                        }
                        badge.cornerColor = ContextCompat.getColor(context, color);
                        break;
                    }
                    case 1518658476:
                        if (!fileType.equals("openAudio")) {
                            break;
                        }
                        imageView.setImageResource(R.drawable.ic_audio);
                        playView.setVisibility(View.GONE);
                        imageView.setPadding(dimension, dimension, dimension, dimension);
                        badge.cornerColor = ContextCompat.getColor(context, R.color.mainColor);
                        break;
                    case 1532134920:
                        if (fileType.equals("openPhoto")) {
                            // Photo and video tiles load the file itself through Glide and make
                            // the badge transparent, with no padding so the image fills the tile.
                            Glide.with(context).load(fileModel.file).into(imageView);
                            playView.setVisibility(View.GONE);
                            imageView.setPadding(0, 0, 0, 0);
                            badge.cornerColor = ContextCompat.getColor(context, R.color.transparent);
                        }
                        break;
                    case 1537694801: {
                        if (!fileType.equals("openVideo")) {
                            break;
                        }
                        Glide.with(context).load(fileModel.file).into(imageView);
                        playView.setVisibility(View.VISIBLE);
                        imageView.setPadding(0, 0, 0, 0);
                        badge.cornerColor = ContextCompat.getColor(context, R.color.transparent);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 1: {
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                Object item = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                ResultModel resultModel = (ResultModel) item;
                ItemVideoBinding videoBinding = videoViewHolder.binding;
                TextView titleView = videoBinding.tvDate;
                Configs configs = Configs.INSTANCE;
                // tvDate is filled with Configs.getPathTitle of the file path, not with a date.
                titleView.setText(configs.getPathTitle(resultModel.getPathFile()));
                boolean selected = resultModel.isSelected();
                CheckBox checkBox = videoBinding.boxSelected;
                // The state is set before the listener is attached at the end, and since that
                // listener is an OnClickListener, this setChecked does not trigger a selection
                // callback.
                checkBox.setChecked(selected);
                videoBinding.tvType.setText(resultModel.getTypeFile());
                RecoveryAdapter adapter = videoViewHolder.adapter;
                int dimension = (int) ((Context) adapter.context).getResources().getDimension(R.dimen._12sdp);
                // The branch comes from the global Configs open value, not from the item, and the
                // comparison is case-sensitive, so every row bound while that value stays the same
                // takes the same branch.
                boolean isVideo = StringsKt.equals(configs.getOpen(), "openVideo", false);
                ImageView imageView = videoBinding.ivImage;
                Context context = (Context) adapter.context;
                View itemLayout = videoBinding.row;
                TextView sizeView = videoBinding.tvSize;
                if (isVideo) {
                    // Video rows show the formatted size and the time joined by " | "; audio and
                    // document rows show the size only.
                    sizeView.setText(FileUtils.formatSize(resultModel.getSizeFile()) + " | "
                            + resultModel.getTimeFile());
                    // The path is turned into a file URI for Glide. DiskCacheStrategy.ALL keeps
                    // both the source and the cropped result in the disk cache, and ic_error
                    // replaces the image if loading fails.
                    Glide.with(context)
                            .load("file://" + resultModel.getPathFile()).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .priority(Priority.HIGH).centerCrop().error(R.drawable.ic_error).into(imageView);
                    // The OpenClickListener type codes 0, 1 and 2 match the openVideo, openAudio
                    // and openDocument branches, so openDisplay later receives the same mode
                    // string this row was bound under.
                    itemLayout.setOnClickListener(new OpenClickListener(adapter, resultModel, 0));
                } else {
                    boolean isAudio = StringsKt.equals(configs.getOpen(), "openAudio", false);
                    ImageView playView = videoBinding.ivPlay;
                    CornerLayout badge = videoBinding.eDoc;
                    int color = R.color.mainColor;
                    if (isAudio) {
                        sizeView.setText(FileUtils.formatSize(resultModel.getSizeFile()));
                        imageView.setImageResource(R.drawable.ic_audio);
                        badge.cornerColor = ContextCompat.getColor(context, R.color.mainColor);
                        imageView.setPadding(dimension, dimension, dimension, dimension);
                        playView.setVisibility(View.GONE);
                        itemLayout.setOnClickListener(new OpenClickListener(adapter, resultModel, 1));
                    } else if (StringsKt.equals(configs.getOpen(), "openDocument", false)) {
                        sizeView.setText(FileUtils.formatSize(resultModel.getSizeFile()));
                        imageView.setImageResource(R.drawable.ic_doc);
                        imageView.setPadding(dimension, dimension, dimension, dimension);
                        playView.setVisibility(View.GONE);
                        // A String switch throws NullPointerException on null, so a null format
                        // fails here. The match is case-sensitive, as in the file-tile table.
                        String format = resultModel.getFormat();
                        // Tint the document badge by file extension.
                        switch (format) {
                            case "js":
                                color = R.color.jsColor;
                                break;
                            case "doc":
                                color = R.color.docColor;
                                break;
                            case "otf":
                                color = R.color.otfColor;
                                break;
                            case "pdf":
                                color = R.color.pdfColor;
                                break;
                            case "ppt":
                                color = R.color.pptColor;
                                break;
                            case "ttf":
                                color = R.color.otfColor;
                                break;
                            case "txt":
                                color = R.color.txColor;
                                break;
                            case "xls":
                                color = R.color.excelColor;
                                break;
                            case "xml":
                                color = R.color.xmlColor;
                                break;
                            case "docx":
                                color = R.color.docColor;
                                break;
                            case "html":
                                color = R.color.xmlColor;
                                break;
                            case "java":
                                color = R.color.jsColor;
                                break;
                            case "pptx":
                                color = R.color.pptColor;
                                break;
                            case "xlsx":
                                color = R.color.excelColor;
                                break;
                            default:
                                break;
                        }
                        badge.cornerColor = ContextCompat.getColor(context, color);
                        itemLayout.setOnClickListener(new OpenClickListener(adapter, resultModel, 2));
                    }
                }
                // A new listener is attached on every bind and replaces the last one, so a reused
                // row's box always acts on the item now at this position.
                checkBox.setOnClickListener(new CheckClickListener(resultModel, videoBinding, adapter, 0));
                return;
            }
            case 2: {
                PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
                Object item = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                ResultModel resultModel = (ResultModel) item;
                ItemPhotoBinding photoBinding = photoViewHolder.binding;
                // The box state comes from the model on every bind, so a reused tile never shows
                // the previous item's selection.
                photoBinding.box.setChecked(resultModel.isSelected());
                RecoveryAdapter adapter = photoViewHolder.adapter;
                SquareImageView imageView = photoBinding.ivImage;
                Glide.with((Context) adapter.context)
                        .load("file://" + resultModel.getPathFile()).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH).centerCrop().error(R.drawable.ic_error).into(imageView);
                // The box flips the selection through CheckClickListener type 1, while a tap on
                // the image goes to an ItemClickListener built from this adapter, the model and 3.
                photoBinding.box.setOnClickListener(new CheckClickListener(resultModel, photoBinding, adapter, 1));
                imageView.setOnClickListener(new ItemClickListener(adapter, resultModel, 3));
                return;
            }
            default: {
                HomeItemViewHolder homeItemViewHolder = (HomeItemViewHolder) holder;
                ArrayList homeItems = this.items;
                // Title, description and icon are resource ids read from the same CategoryItem.
                int titleRes = ((CategoryItem) homeItems.get(position)).titleRes;
                // setText with an int looks the value up as a string resource, so titleRes and
                // descriptionRes must be string ids.
                homeItemViewHolder.title.setText(titleRes);
                int descriptionRes = ((CategoryItem) homeItems.get(position)).descriptionRes;
                homeItemViewHolder.description.setText(descriptionRes);
                int iconRes = ((CategoryItem) homeItems.get(position)).iconRes;
                homeItemViewHolder.cover.setImageResource(iconRes);
                return;
            }
        }
    }

    /**
     * Walks the items in order and collects those whose isSelected is true into a new list that
     * holds the same model objects. Both branches do the same thing, and each item is cast to
     * ResultModel, so a non-empty list of another type throws ClassCastException. An empty list
     * gives an empty result.
     */
    public ArrayList getSelectedItems() {
        switch (this.viewType) {
            case 1: {
                ArrayList selectedItems = new ArrayList<>();
                Iterator iterator = this.items.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (((ResultModel) item).isSelected()) {
                        selectedItems.add(item);
                    }
                }
                return selectedItems;
            }
            default: {
                ArrayList selectedItems = new ArrayList<>();
                Iterator iterator = this.items.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (((ResultModel) item).isSelected()) {
                        selectedItems.add(item);
                    }
                }
                return selectedItems;
            }
        }
    }

    /**
     * Runs after a video row's box is tapped. It calls updateSelection only when the context is a
     * RecoveryActivity, so any other context, or null, makes this a no-op.
     */
    public void notifySelectionChanged() {
        Context context = (Context) this.context;
        RecoveryActivity activity;
        if (context instanceof RecoveryActivity) {
            activity = (RecoveryActivity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            activity.updateSelection();
        }
    }

    /**
     * Same check and call as notifySelectionChanged, but reached from the photo tile's box
     * instead.
     */
    public void notifyToggleChanged() {
        RecoveryActivity recoveryActivity;
        Context context = (Context) this.context;
        if (context instanceof RecoveryActivity) {
            recoveryActivity = (RecoveryActivity) context;
        } else {
            recoveryActivity = null;
        }
        if (recoveryActivity != null) {
            recoveryActivity.updateSelection();
        }
    }

    /**
     * Launches DisplayActivity from this adapter's context with the model under "file" and the
     * mode string under "openFrom". In the code shown, OpenClickListener calls it with openVideo,
     * openAudio or openDocument.
     */
    public void openDisplay(ResultModel resultModel, String openFrom) {
        Context context = (Context) this.context;
        Intent intent = new Intent(context, DisplayActivity.class);
        intent.putExtra("file", resultModel);
        intent.putExtra("openFrom", openFrom);
        context.startActivity(intent);
    }
}
