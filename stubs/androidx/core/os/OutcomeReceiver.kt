// Stands in for androidx.core.os.asOutcomeReceiver, which needs androidx.core 1.9 (its resources
// need API 31; the project links core 1.6.0): the one extension TopicsFetcher calls.
package androidx.core.os

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** An OutcomeReceiver that resumes this continuation with the result, or with the error thrown. */
fun <R, E : Throwable> Continuation<R>.asOutcomeReceiver(): OutcomeReceiver<R, E> =
    ContinuationOutcomeReceiver(this)

/**
 * Resumes on each call; androidx's resumes only on the first result or error.
 */
private class ContinuationOutcomeReceiver<R, E : Throwable>(
    private val continuation: Continuation<R>
) : OutcomeReceiver<R, E> {
    override fun onResult(result: R) {
        continuation.resume(result)
    }

    override fun onError(error: E) {
        continuation.resumeWithException(error)
    }
}
