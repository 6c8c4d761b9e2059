/*
 * Orders items by last-modified time, newest first, by comparing the second argument's time
 * against the first's. For example, times 200 and 100 give a positive result, so the 200 item
 * sorts first. Kind 3 reads FileModel.file, kind 8 reads FolderModel.getLastModify, and every
 * other kind casts to File. The kind must therefore match the list's element type, or compare
 * throws ClassCastException.
 */
package app.melbenex.tasks;

import com.torvoto.melbenex.models.FileModel;
import com.torvoto.melbenex.models.FolderModel;

import java.io.File;
import java.util.Comparator;

/**
 * Newest-first comparators: files (kinds 1, 2, 4, 5, 6), restored file models (3) and found folders (8).
 */
public final class NewestFirstComparator implements Comparator<Object> {
    public final int kind;

    public NewestFirstComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 3:
                return Long.compare(((FileModel) second).file.lastModified(), ((FileModel) first).file.lastModified());
            case 8:
                return Long.compare(((FolderModel) second).getLastModify(), ((FolderModel) first).getLastModify());
            default:
                return Long.compare(((File) second).lastModified(), ((File) first).lastModified());
        }
    }
}
