/*
 * Wraps the Android TopicsManager in a suspend call. fetchTopics delegates to the companion
 * fetchTopicsSuspend, which builds the request through the overridable buildRequest. It turns the
 * callback-based getTopics into a suspension with suspendCancellableCoroutine and
 * asOutcomeReceiver, then copies each returned topic into a TopicData list.
 */
package app.topics.fetch

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import androidx.core.os.asOutcomeReceiver
import app.topics.request.TopicsCallback
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher(val mTopicsManager: TopicsManager) {
    companion object {
        // suspend function that can be called by clients to request Topics from the TopicsManager
        suspend fun fetchTopicsSuspend(
            fetcher: TopicsFetcher,
            request: TopicsRequestData
        ): TopicsResponse {
            // Build a GetTopicsRequest from the request data
            val getTopicsRequest = fetcher.buildRequest(request)
            // Invoke the TopicsManager with an OutcomeReceiver callback inside
            // suspendCancellableCoroutine.
            val getTopicsResponse = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
                fetcher.mTopicsManager.getTopics(
                    getTopicsRequest,
                    TopicsCallback(0),
                    continuation.asOutcomeReceiver()
                )
            }
            // Map the GetTopicsResponse to TopicsResponse
            val topics = ArrayList<TopicData>()
            // An error from getTopics resumes the continuation with that exception, so it is
            // thrown before this loop runs. An empty topic list gives an empty TopicsResponse.
            for (topic in getTopicsResponse.topics) {
                val taxonomyVersion = topic.taxonomyVersion
                val modelVersion = topic.modelVersion
                val topicId = topic.topicId
                // TopicData takes the id first, then the taxonomy and model versions.
                topics.add(TopicData(topicId, taxonomyVersion, modelVersion))
            }
            return TopicsResponse(topics)
        }
    }

    open fun buildRequest(request: TopicsRequestData): GetTopicsRequest {
        val builder = GetTopicsRequest.Builder()
        builder.setAdsSdkName(request.adsSdkName)
        return builder.build()
    }

    /**
     * Because this passes itself to the companion, a subclass's buildRequest override still shapes
     * the request.
     */
    open suspend fun fetchTopics(request: TopicsRequestData): TopicsResponse {
        return TopicsFetcher.fetchTopicsSuspend(this, request)
    }
}
