/*
 * Runs the storage scan on the Default dispatcher, then back on the caller's context stops the
 * ripple, drops pending stop callbacks, and shows the found message with the open button.
 */
package app.melbenex.tasks

import android.view.View
import com.torvoto.melbenex.R
import com.torvoto.melbenex.activities.ScanningActivity
import com.torvoto.melbenex.models.ResultModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScanDoneTask(
    private val activity: ScanningActivity,
    private val scanType: String
) {
    suspend operator fun invoke() {
        val foundPaths = ArrayList<ResultModel>()
        withContext(Dispatchers.Default) {
            ScanStorageTask(activity, foundPaths, scanType).invoke()
        }

        activity.binding.eRipple.stopRippleAnimation()
        // Removes every still-queued post of stopRunnable that the scan added, one per root, so
        // none of them fires after the scan has ended.
        activity.handler.removeCallbacks(activity.stopRunnable)

        activity.binding.tvFound.text = activity.getString(R.string.we_found) + " " + activity.foundCount.get() +
                " " + activity.getString(ScanningActivity.getFolderPathRes(scanType))  + " " +
                activity.getString(R.string.can_be)

        activity.binding.tvOpen.visibility = View.VISIBLE
    }
}
