/*
 * Builds a list of storage roots and hands each root's top-level entries to activity.scanDirectory
 * along with foundPaths and scanType. Before each root it posts stopRunnable with a 2.5-second
 * delay, and ScanDoneTask removes those posts once every root is done. Afterwards the shared
 * ScanningActivity.folderList is sorted with NewestFirstComparator.
 */
package app.melbenex.tasks

import android.os.Environment
import com.torvoto.melbenex.activities.ScanningActivity
import com.torvoto.melbenex.models.ResultModel
import java.io.File
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

class ScanStorageTask(
    private val activity: ScanningActivity,
    private val foundPaths: ArrayList<ResultModel>,
    private val scanType: String
) {
    suspend operator fun invoke() {
        // Primary external storage, plus removable volumes and the app data dir when enabled
        val rootList = ArrayList<String>()
        rootList.add(Environment.getExternalStorageDirectory().absolutePath)
        if (activity.scanAndroidData) {
            val externalFilesDirs = activity.getExternalFilesDirs(null)
            if (externalFilesDirs != null) {
                for (file in externalFilesDirs) {
                    if (file != null) {
                        // The part before "/Android" is the volume root, e.g.
                        // "/storage/sdcard1/Android/data/x/files" gives "/storage/sdcard1".
                        val parts = file.path.split("/Android")
                        // The removable check leaves out the primary volume, which was already
                        // added above.
                        if (parts.isNotEmpty() && Environment.isExternalStorageRemovable(file)) {
                            rootList.add(parts[0])
                        }
                    }
                }
            }
            rootList.add(activity.applicationInfo.dataDir)
        }
        val roots = rootList.toTypedArray()

        for (root in roots) {
            // Waits on the context's delay scheduler before scanning each root
            delay(1)
            activity.handler.postDelayed(activity.stopRunnable, 2500)
            val dir = File(root)
            // listFiles gives null for an unreadable directory, so both that case and a
            // non-directory root are scanned as an empty array.
            val entries: Array<File> = if (dir.isDirectory) dir.listFiles() ?: emptyArray() else emptyArray()
            activity.scanDirectory(root, entries, foundPaths, scanType)
        }

        if (ScanningActivity.folderList.size > 1) {
            ScanningActivity.folderList.sortWith(NewestFirstComparator(8))
        }
    }
}
