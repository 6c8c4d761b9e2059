/*
 * Checks that each suspend task forwards to its RecoveryScope's data source. The fake records the
 * calls in order, and ScanSuspendTask returns scan's result.
 */
package app.recovery.tasks

import android.net.Uri
import android.view.InputEvent
import android.view.MotionEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecoveryTasksTest {

    @Test
    fun tasksHandOnToDataSource() {
        val calls = ArrayList<Any>()
        val scope = RecoveryScope(object : RecoveryDataSource {
            override suspend fun scan(): Int = 42.also { calls.add("scan") }
            override suspend fun handleUri(uri: Uri) { calls.add(uri) }
            override suspend fun handleUriEvent(uri: Uri, inputEvent: InputEvent) { calls.add(uri to inputEvent) }
        })
        val uri = Uri.parse("content://files/1")
        val event = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 1f, 2f, 0)
        // runBlocking yields the last task's result, so scanned holds the 42 from scan.
        val scanned = runBlocking {
            UriSuspendTask(scope, uri).run()
            UriEventSuspendTask(scope, uri, event).run()
            ScanSuspendTask(scope).run()
        }
        assertEquals(42, scanned)
        // The same uri and event instances, in call order.
        assertEquals(listOf<Any>(uri, uri to event, "scan"), calls)
    }
}
