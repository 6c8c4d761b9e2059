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
    /**
     * Type drives both the destination folder and the default extension, so the two switches must
     * stay aligned.
     */
    public final int type;
    public final ResultActivity activity2;

    public RestoreTask(ResultActivity resultActivity,Context context, ArrayList arrayList, TextView textView, ProgressBar progressBar,int type) {
        super(resultActivity,context, arrayList, textView, progressBar);
        this.type = type;
        this.activity2 = resultActivity;
        // FileListTask's constructor already checks these same arguments, so a null fails there
        // before reaching these checks.
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(arrayList, "items");
        Intrinsics.checkNotNullParameter(textView, "txt");
        Intrinsics.checkNotNullParameter(progressBar, "pb");
    }

    @Override
    public final String getFolderPath() {
        // The folder is read from string resources on every call and is never cached.
        switch (this.type) {
            case 0:
                String string = activity2.getString(R.string.audio_folder_path);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            case 1:
                String string1 = activity2.getString(R.string.document_folder_path);
                Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                return string1;
            case 2:
                String string2 = activity2.getString(R.string.photo_folder_path);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                return string2;
            default:
                String string3 = activity2.getString(R.string.video_folder_path);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                return string3;
        }
    }

    // Returns the file name of the path, with a default extension added when it has no known one
    @Override
    public final String withExtension(String str) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "path");
                String N2 = StringsKt.substringAfterLast(str, "/", str);
                // .mp3 is appended when the part picked by StringsKt.substringAfterLast is not in
                // ResultActivity.AUDIO_EXTENSIONS. These are ResultActivity's sets, not
                // RestoredActivity's.
                if (!ResultActivity.AUDIO_EXTENSIONS.contains(StringsKt.substringAfterLast(N2, ".", N2))) {
                    N2 = N2.concat(".mp3");
                }
                return N2;
            case 1:
                Intrinsics.checkNotNullParameter(str, "path");
                String N1 = StringsKt.substringAfterLast(str, "/", str);
                // Same rule with DOCUMENT_EXTENSIONS and .pdf as the default.
                if (!ResultActivity.DOCUMENT_EXTENSIONS.contains(StringsKt.substringAfterLast(N1, ".", N1))) {
                    N1 = N1.concat(".pdf");
                }
                return N1;
            case 2:
                Intrinsics.checkNotNullParameter(str, "path");
                String N = StringsKt.substringAfterLast(str, "/", str);
                // Same rule with IMAGE_EXTENSIONS and .jpg as the default.
                if (!ResultActivity.IMAGE_EXTENSIONS.contains(StringsKt.substringAfterLast(N, ".", N))) {
                    N = N.concat(".jpg");
                }
                return N;
            default:
                Intrinsics.checkNotNullParameter(str, "path");
                String N3 = StringsKt.substringAfterLast(str, "/", str);
                // Same rule with VIDEO_EXTENSIONS and .mp4 as the default.
                if (!ResultActivity.VIDEO_EXTENSIONS.contains( StringsKt.substringAfterLast(N3, ".", N3) )) {
                    N3 = N3.concat(".mp4");
                }
                return N3;
        }
    }
}
