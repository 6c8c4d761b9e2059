/*
 * Declares three suspend operations: scan returns an Int, handleUri takes a Uri, and
 * handleUriEvent takes a Uri together with an InputEvent.
 */
package app.recovery.tasks

import android.net.Uri
import android.view.InputEvent

/**
 * Does the work of the recovery tasks; each call suspends until the source has finished.
 */
interface RecoveryDataSource {
    suspend fun scan(): Int

    suspend fun handleUri(uri: Uri)

    suspend fun handleUriEvent(uri: Uri, inputEvent: InputEvent)
}
