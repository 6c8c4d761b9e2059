/*
 * Coroutine body that copies the file behind a RestoreDialog's ResultModel into a folder under the
 * public Pictures directory, named after the app and the media type. The dialog's type picks both
 * the subfolder string and the list of accepted extensions, and RestoreDialog.ensureExtension
 * builds the target name from the source path. After the copy it asks the media scanner to index
 * the new file and returns a RestoreResult for it; any failure is rethrown unchecked through
 * sneakyThrow.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.torvoto.melbenex.R;
import com.torvoto.melbenex.models.ResultModel;


import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;


import utils.RestoreResult;

public final class RestoreFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   
    public final RestoreDialog dialog;

    public RestoreFileCoroutine(RestoreDialog restoreDialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = restoreDialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance tied to the same dialog.
        return new RestoreFileCoroutine(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unlike RestoreDoneCoroutine, invoke returns what invokeSuspend produced, here the
        // RestoreResult.
        return ((RestoreFileCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        try {
            ResultKt.throwOnFailure(resumeResult);
            RestoreDialog restoreDialog = this.dialog;
            int type = restoreDialog.type;
            Context context = restoreDialog.activity;
            String folderName;
            // Type 1 video, 2 photo, 3 document, 4 audio; anything else throws before any file is
            // opened.
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            String message = "Invalid type: " + type;
                            throw new IllegalArgumentException(message);
                        }
                        folderName = context.getString(R.string.audio_folder_path);
                    } else {
                        folderName = context.getString(R.string.document_folder_path);
                    }
                } else {
                    folderName = context.getString(R.string.photo_folder_path);
                }
            } else {
                folderName = context.getString(R.string.video_folder_path);
            }
            Intrinsics.checkNotNull(folderName);
            ResultModel result = restoreDialog.result;
            String pathFile = result.getPathFile();
            // The source is the path stored in the ResultModel; if that file is gone,
            // FileInputStream throws below.
            File sourceFile = new File(pathFile);
            Intrinsics.checkNotNullParameter(context, "ctx");
            String picturesPath = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
            String separator = File.separator;
            // Every type, audio and documents included, goes under Pictures, then the app name,
            // then the type's folder.
            File targetDir = new File(picturesPath + separator + context.getResources().getString(R.string.app_name) + separator + folderName);
            String fileName;
            // The same type switch picks the accepted extensions and the default appended when
            // none match: mp4, jpg, pdf and mp3 for types 1 to 4.
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            String message = "Invalid type: " + type;
                            throw new IllegalArgumentException(message);
                        }
                        fileName = RestoreDialog.ensureExtension(result.getPathFile(),
                                new String[]{"mp3", "opus", "aac", "ogg", "ac3", "aif", "aifc", "aiff", "amr", "wma", "weba", "wav", "voc", "m4b", "oga", "m4a", "flac", "caf", "au"},
                                "mp3");
                    } else {
                        fileName = RestoreDialog.ensureExtension(result.getPathFile(),
                                new String[]{"abw", "doc", "docm", "docx", "dot", "dotx", "zip", "rar", "tar", "7z", "html", "hwp", "lwp", "odt", "pdf", "rst", "rtf", "tex", "wpd", "wps", "otf", "ttf", "txt", "java", "kt", "xml", "js", "css", "sass", "php"},
                                "pdf");
                    }
                } else {
                    fileName = RestoreDialog.ensureExtension(result.getPathFile(),
                            new String[]{"jpg", "jpeg", "gif", "png", "webp", "ief", "jfif", "jpe", "tiff", "ras", "pnm", "pbm", "pgm", "ppm", "bmp", "tif", "xbm", "dng", "heic", "heif", "ico", "xbm", "xpm", "xwd", "svg", "svgz"},
                            "jpg");
                }
            } else {
                fileName = RestoreDialog.ensureExtension(result.getPathFile(),
                        new String[]{"mpe", "ogv", "qt", "3g2", "3gp", "3gpp", "avi", "m4v", "mkv", "webm", "wmv", "mpg", "mpeg", "mp4", "mov", "flv", "dvr", "vob", "swf", "m2ts", "cavs", "mxf", "ogg", "rmvb", "mts", "mod"},
                        "mp4");
            }
            File targetFile = new File(targetDir, fileName);
            // mkdirs creates any missing parents; when the target file already exists its folder
            // does too, and FileOutputStream below truncates and overwrites it.
            if (!targetFile.exists()) {
                targetDir.mkdirs();
            }
            // Copy the file, closing both channels whatever happens
            FileChannel sourceChannel = new FileInputStream(sourceFile).getChannel();
            try {
                FileChannel targetChannel = new FileOutputStream(targetFile).getChannel();
                try {
                    // Copies from position 0 for the source's full size in one transferTo call.
                    sourceChannel.transferTo(0L, sourceChannel.size(), targetChannel);
                } catch (Throwable th) {
                    // closeFinally closes the target and adds any close error to th as suppressed
                    // before th is rethrown.
                    CloseableKt.closeFinally(targetChannel, th);
                    throw th;
                }
                // On the normal path the target is closed before the source, following the
                // nesting.
                CloseableKt.closeFinally(targetChannel, null);
            } catch (Throwable th) {
                CloseableKt.closeFinally(sourceChannel, th);
                throw th;
            }
            CloseableKt.closeFinally(sourceChannel, null);
            // Asks the media scanner to index the copied file so media apps can list it.
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(targetFile));
            context.sendBroadcast(intent);
            return new RestoreResult(context, targetFile);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves with its own type instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime; the RuntimeException return
        // type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
