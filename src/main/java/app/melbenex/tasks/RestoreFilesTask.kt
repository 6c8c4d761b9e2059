/*
 * Copies each item of restorer into the restore folder, one item after another. For each item it
 * creates the folder, copies the file under the name withExtension gives, and asks the media
 * scanner to index the copy. It then runs RestoreFileCoroutine on Main with the item index and the
 * shared counter. A failing item is logged and skipped, while cancellation ends the loop.
 */
package app.melbenex.tasks

import android.content.Intent
import android.net.Uri
import utils.FileUtils
import utils.RestoreResult
import com.torvoto.melbenex.activities.ResultActivity
import java.io.File
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RestoreFilesTask(
    private val restorer: FileListTask,
    private val activity: ResultActivity,
    private val restoredCount: IntRef
) {
    suspend operator fun invoke() {
        var index = 0
        for (item in restorer.items) {
            // Index goes negative only if the count wraps past Int.MAX_VALUE, and then the loop
            // stops with an exception.
            val i = index++
            if (i < 0) {
                throw ArithmeticException("Index overflow has happened.")
            }

            val file = File(item.pathFile)
            val folderPath = FileUtils.restoreFolderPath(restorer.getFolderPath(), activity)
            val path = FileUtils.restoreFolderPath(restorer.getFolderPath(), activity) +
                    "/" + restorer.withExtension(item.pathFile)

            val folder = File(folderPath)
            val created = File(path)

            try {
                if (!created.exists()) {
                    folder.mkdirs()
                }

                // copyTo does not overwrite, so an existing target throws. The error is logged
                // below and the rest of this item's steps are skipped.
                file.copyTo(created)

                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = Uri.fromFile(created)
                restorer.context.sendBroadcast(intent)

                RestoreResult(restorer.context, created)

                withContext(Dispatchers.Main) {
                    RestoreFileCoroutine(restorer, i, restoredCount, null).invokeSuspend(Unit)
                }
            } catch (e: CancellationException) {
                // A cancelled restore ends the loop instead of going on to the next item.
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
