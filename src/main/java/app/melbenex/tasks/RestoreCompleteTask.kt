/*
 * Runs the file restore on the IO dispatcher, then switches the result screen to its done state.
 * An IntRef shared with RestoreFilesTask carries the count out, and the total label shows it once
 * the restore returns.
 */
package app.melbenex.tasks

import android.view.View
import com.torvoto.melbenex.R
import com.torvoto.melbenex.activities.ResultActivity
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RestoreCompleteTask(
    private val activity: ResultActivity, private val restorer: FileListTask
) {
    suspend operator fun invoke() {
        // Element starts at 0, so the total reads 0 if the restore leaves it unchanged.
        val restoredCount = IntRef()
        // The restore must finish before the labels below read restoredCount.element.
        withContext(Dispatchers.IO) {
            RestoreFilesTask(restorer, activity, restoredCount).invoke()
        }

        activity.binding.tvType.text = activity.getString(R.string.done)
        activity.binding.tvFiles.visibility = View.GONE
        activity.binding.tvTotal.text =
            restoredCount.element.toString() + " " + restorer.context.getString(R.string.file_restored)
    }
}
