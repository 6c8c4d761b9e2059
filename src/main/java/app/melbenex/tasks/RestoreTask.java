/*
 * Supplies the file-type details for FileListTask: type selects the folder path string resource
 * and the default extension used to name restored files. getFolderPath reads the string through
 * activity. withExtension takes the part after the last slash and adds an extension when the
 * current one is not in ResultActivity's set for that type.
 */
package app.melbenex.tasks;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torvoto.melbenex.R;
import com.torvoto.melbenex.activities.ResultActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// type: 0 audio, 1 document, 2 photo, anything else video
public final class RestoreTask extends FileListTask {
    public final int type;

    /**
     * activity goes to super without a check, yet getFolderPath calls getString on it, so it must
     * be non-null by the time that runs.
     */
    public RestoreTask(ResultActivity resultActivity,Context context, ArrayList items, TextView fileCountView, ProgressBar progressBar,int type) {
        super(resultActivity,context, items, fileCountView, progressBar);
        this.type = type;
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(fileCountView, "txt");
        Intrinsics.checkNotNullParameter(progressBar, "pb");
    }

    @Override
    public final String getFolderPath() {
        // Both methods use the same mapping: 0 audio, 1 document, 2 photo, and any other value
        // video. RestoreTaskFactory passes 3 for its own type 0.
        switch (this.type) {
            case 0:
                String audioFolder = activity.getString(R.string.audio_folder_path);
                Intrinsics.checkNotNullExpressionValue(audioFolder, "getString(...)");
                return audioFolder;
            case 1:
                String documentFolder = activity.getString(R.string.document_folder_path);
                Intrinsics.checkNotNullExpressionValue(documentFolder, "getString(...)");
                return documentFolder;
            case 2:
                String photoFolder = activity.getString(R.string.photo_folder_path);
                Intrinsics.checkNotNullExpressionValue(photoFolder, "getString(...)");
                return photoFolder;
            default:
                String videoFolder = activity.getString(R.string.video_folder_path);
                Intrinsics.checkNotNullExpressionValue(videoFolder, "getString(...)");
                return videoFolder;
        }
    }

    // Returns the file name of the path, with a default extension added when it has no known one
    @Override
    public final String withExtension(String path) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(path, "path");
                // With no slash, the default argument makes the whole path the name, so a bare
                // name passes through unchanged.
                String audioName = StringsKt.substringAfterLast(path, "/", path);
                // .mp3 is appended when the part picked by StringsKt.substringAfterLast is not in
                // ResultActivity.AUDIO_EXTENSIONS. These are ResultActivity's sets, not
                // RestoredActivity's.
                if (!ResultActivity.AUDIO_EXTENSIONS.contains(StringsKt.substringAfterLast(audioName, ".", audioName))) {
                    audioName = audioName.concat(".mp3");
                }
                return audioName;
            case 1:
                Intrinsics.checkNotNullParameter(path, "path");
                String documentName = StringsKt.substringAfterLast(path, "/", path);
                // For example, the name report has no dot, so report itself is tested as the
                // extension, and if it is not in the set the result is report.pdf. A name like
                // a.tar.gz tests only gz.
                if (!ResultActivity.DOCUMENT_EXTENSIONS.contains(StringsKt.substringAfterLast(documentName, ".", documentName))) {
                    documentName = documentName.concat(".pdf");
                }
                return documentName;
            case 2:
                Intrinsics.checkNotNullParameter(path, "path");
                String photoName = StringsKt.substringAfterLast(path, "/", path);
                // A path ending in a slash leaves an empty name, and if an empty extension is not
                // in the set the result is just .jpg.
                if (!ResultActivity.IMAGE_EXTENSIONS.contains(StringsKt.substringAfterLast(photoName, ".", photoName))) {
                    photoName = photoName.concat(".jpg");
                }
                return photoName;
            default:
                Intrinsics.checkNotNullParameter(path, "path");
                String videoName = StringsKt.substringAfterLast(path, "/", path);
                // clip.mp4 is returned unchanged when mp4 is in VIDEO_EXTENSIONS, otherwise it
                // becomes clip.mp4.mp4.
                if (!ResultActivity.VIDEO_EXTENSIONS.contains( StringsKt.substringAfterLast(videoName, ".", videoName) )) {
                    videoName = videoName.concat(".mp4");
                }
                return videoName;
        }
    }
}
