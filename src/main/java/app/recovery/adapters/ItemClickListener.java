/*
 * Handles taps for rows of FilesAdapter, ToolsAdapter and RecoveryAdapter, using the object given
 * at construction. Mode 0 turns the tapped restored file into a content URI under the app's
 * '.provider' authority. It then picks a MIME type from the activity's file type and the
 * extension, and starts a viewer with read permission or shows a toast. Mode 1 reports the tapped
 * position to the tools listener and redraws the list. Mode 2 maps a home row position to a
 * HomeAction passed to runWithStoragePermission, and any other mode opens DisplayActivity for a
 * ResultModel.
 */
package app.recovery.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import com.torvoto.melbenex.R;
import com.torvoto.melbenex.activities.DisplayActivity;
import com.torvoto.melbenex.activities.HomeActivity;
import com.torvoto.melbenex.activities.RestoredActivity;
import com.torvoto.melbenex.config.Configs;
import com.torvoto.melbenex.models.ResultModel;
import content.PathStrategy;
import home.HomeAction;
import home.HomeItemSelector;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Click handler shared by several adapters; {@code mode} selects the action.
 */
public final class ItemClickListener implements View.OnClickListener
{

    /**
     * Cast to FilesAdapter, ToolsAdapter or RecoveryAdapter depending on mode; a pairing that does
     * not match throws ClassCastException on click.
     */
    public final RecyclerView.Adapter owner;
    /**
     * The row's view holder in modes 0–2, and a ResultModel in every other mode.
     */
    public final Object data;
    public final int mode;

    public ItemClickListener(RecyclerView.Adapter owner, Object data, int mode)
    {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(final View v)
    {
        switch (mode)
        {
        case 0:
        {
            FilesAdapter filesAdapter = (FilesAdapter)owner;
            RestoredFileViewHolder restoredFileViewHolder = (RestoredFileViewHolder)data;
            // The position is read at click time, not stored, so it stays correct after items
            // move; NO_POSITION means the row has no current adapter position, and the tap is
            // ignored.
            int position = restoredFileViewHolder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            String absolutePath = ((File) filesAdapter.files.get(position)).getAbsolutePath();
            RestoredActivity restoredActivity = (RestoredActivity) filesAdapter.listener;

            Context context = restoredActivity.getApplicationContext();
            String packageName = restoredActivity.getApplicationContext().getPackageName();
            // For a package named 'a.b' the authority is 'a.b.provider'.
            String fileProviderAuthority = packageName + ".provider";

            File file = new File(absolutePath);

            PathStrategy strategy;

            String canonicalPath;
            String subFolder;
            String extension;
            final Uri fileUri;
            Map.Entry bestRoot;
            String rootPath;
            boolean matches;

            String mimeType;
            int fileType = restoredActivity.fileType;
            Intent intent = new Intent("android.intent.action.VIEW");

            strategy = PathStrategy.forAuthority(context, fileProviderAuthority);
            try
            {
                // The canonical path resolves '..' and links, so root matching compares real
                // locations; an IOException becomes an IllegalArgumentException that propagates
                // out of onClick.
                canonicalPath = file.getCanonicalPath();
            }
            catch (IOException e)
            {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
            }

            bestRoot = null;
            // Keeps the matching root with the longest path, so a file under both
            // '/storage/emulated/0' and '/storage/emulated/0/Download' uses the Download root.
            for (Map.Entry root : (Set<Map.Entry>) strategy.roots.entrySet())
            {
                rootPath = ((File)root.getValue()).getPath();
                matches = PathStrategy.belongsToRoot(canonicalPath, rootPath);
                matches &= bestRoot == null || rootPath.length() > ((File) bestRoot.getValue()).getPath().length();
                if(matches)
                {
                    bestRoot = root;
                }
            }

            if (bestRoot == null) {
                throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
            }

            subFolder = ((File) bestRoot.getValue()).getPath();
            // Strips the root and the separator after it. Root '/storage/emulated/0' and file
            // '/storage/emulated/0/Restored/a.jpg' give 'Restored/a.jpg'; a root ending in '/'
            // already includes that separator.
            subFolder = subFolder.endsWith("/") ? canonicalPath.substring(subFolder.length()) : canonicalPath.substring(subFolder.length() + 1);

            subFolder = Uri.encode((String) bestRoot.getKey()) + '/' + Uri.encode(subFolder, "/");
            fileUri = new Uri.Builder().scheme("content").authority(strategy.authority).encodedPath(subFolder).build();

            // The file type of RestoredActivity picks the MIME family; values outside 1–4 return
            // before any intent is sent.
            switch (fileType)
            {
                case 1:
                    mimeType = "image/*";
                    break;
                case 2:
                    mimeType = "video/*";
                    break;
                case 3:
                    mimeType = "audio/*";
                    break;
                case 4:
                    // Last dot segment in lower case; with no dot the whole path comes back, which
                    // matches nothing and gives application/octet-stream.
                    extension = StringsKt.substringAfterLast(absolutePath, ".", absolutePath).toLowerCase(Locale.ROOT);
                    mimeType = extension.equals("pdf") ? "application/pdf" :
                            extension.equals("doc") ? "application/msword" :
                                    extension.equals("docx") ? "application/vnd.openxmlformats-officedocument.wordprocessingml.document" :
                                            extension.equals("xls") ? "application/vnd.ms-excel" :
                                                    extension.equals("xlsx") ? "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" :
                                                            extension.equals("ppt") ? "application/vnd.ms-powerpoint" :
                                                                    extension.equals("pptx") ? "application/vnd.openxmlformats-officedocument.presentationml.presentation" :
                                                                            extension.equals("txt") ? "text/plain" :
                                                                                    extension.equals("rtf") ? "application/rtf" :
                                                                                            CollectionsKt.listOf(new String[]{"html", "htm"}).contains(extension) ? "text/html" :
                                                                                                    extension.equals("csv") ? "text/csv" :
                                                                                                            extension.equals("xml") ? "application/xml" :
                                                                                                                    extension.equals("zip") ? "application/zip" :
                                                                                                                            extension.equals("rar") ? "application/x-rar-compressed" :
                                                                                                                                    extension.equals("7z") ? "application/x-7z-compressed" :
                                                                                                                                            "application/octet-stream";
                    break;
                default:
                    return;
            }
            intent.setDataAndType(fileUri, mimeType);
            // Lets the chosen viewer read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // resolveActivity returns null when no installed app handles the intent, so a toast is
            // shown instead of calling startActivity, which would throw.
            if (intent.resolveActivity(restoredActivity.getPackageManager()) != null)
            {
                restoredActivity.startActivity(intent);
            }
            else
            {
                Configs.INSTANCE.iToast(restoredActivity, restoredActivity.getString(R.string.no_app_found));
            }
        }
        break;
        case 1:
        {
            ToolsAdapter adapter = (ToolsAdapter) owner;
            ToolViewHolder holder = (ToolViewHolder) data;
            int position = holder.getAdapterPosition();
            // The position goes straight to the listener; notifyDataSetChanged then rebinds every
            // row.
            adapter.listener.onItemSelected(position);
            adapter.notifyDataSetChanged();
            break;
        }
        case 2:
        {
            RecoveryAdapter adapter = (RecoveryAdapter) owner;
            HomeItemViewHolder viewHolder = (HomeItemViewHolder) data;
            // The value from viewHolder.getAdapterPosition() picks the action. Values outside 0–4 start nothing,
            // but adapter.notifyDataSetChanged() still runs.
            int position = viewHolder.getAdapterPosition();
            // The adapter's context must be a HomeItemSelector, or the cast throws.
            HomeItemSelector selector = (HomeItemSelector) adapter.context;
            // The getClass() results are discarded; the calls throw NullPointerException at once
            // if the selector or its activity is null.
            selector.getClass();
            HomeActivity activity = selector.activity;
            activity.getClass();

            switch (position)
            {
            case 0:
                activity.runWithStoragePermission(new HomeAction(activity, 0));
                break;
            case 1:
                activity.runWithStoragePermission(new HomeAction(activity, 1));
                break;
            case 2:
                activity.runWithStoragePermission(new HomeAction(activity, 2));
                break;
            case 3:
                activity.runWithStoragePermission(new HomeAction(activity, 3));
                break;
            case 4:
                activity.runWithStoragePermission(new HomeAction(activity, 4));
                break;
            }
            adapter.notifyDataSetChanged();
            break;
        }
        default:
        {
            RecoveryAdapter adapter = (RecoveryAdapter) owner;
            // Here data is a ResultModel rather than a view holder, fixed when the listener was
            // built, and it goes into the intent under 'file'.
            ResultModel data = (ResultModel)this.data;
            Context context = (Context) adapter.context;
            Intent intent = new Intent(context, DisplayActivity.class);
            intent.putExtra("file", data);
            intent.putExtra("openFrom", "openPhoto");
            context.startActivity(intent);
            break;
        }
        }
    }
}
