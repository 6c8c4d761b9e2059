/*
 * Forwards the stored URI and its input event to the data source's handleUriEvent, suspending
 * until that call returns.
 */
package app.recovery.tasks

import android.net.Uri
import android.view.InputEvent

class UriEventSuspendTask(private val repository: RecoveryScope, private val uri: Uri, private val inputEvent: InputEvent) {

    suspend fun run() {
        repository.dataSource.handleUriEvent(uri, inputEvent)
    }
}
