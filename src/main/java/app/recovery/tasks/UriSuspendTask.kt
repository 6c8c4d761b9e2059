/*
 * Passes the stored URI to the data source's handleUri, suspending until that call returns.
 */
package app.recovery.tasks

import android.net.Uri

class UriSuspendTask(private val repository: RecoveryScope, private val uri: Uri) {

    suspend fun run() {
        repository.dataSource.handleUri(uri)
    }
}
