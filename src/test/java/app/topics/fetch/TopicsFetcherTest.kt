/*
 * Shadows TopicsManager so a TopicsFetcher can run without the platform service. The test then
 * runs FetchTopicsCoroutine and checks that the Topic fields the manager gives end up in the
 * response.
 */
package app.topics.fetch

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.Topic
import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.OutcomeReceiver
import app.topics.coroutine.FetchTopicsCoroutine
import app.topics.coroutine.TopicsFetcherHolder
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TopicsFetcherTest.AnsweringTopicsManager::class])
class TopicsFetcherTest {

    // Answers as the platform service would, through the executor.
    @Implements(TopicsManager::class)
    class AnsweringTopicsManager {
        @Implementation
        fun __constructor__(context: Context) {}

        @Implementation
        fun getTopics(request: GetTopicsRequest, executor: Executor, receiver: OutcomeReceiver<GetTopicsResponse, Exception>) {
            // Topic takes taxonomy version, model version, then topic id; the id is the SDK name's
            // length, so "sdk.one" gives 7.
            val topic = Topic(3L, 4L, request.adsSdkName.length)
            // The answer comes through the executor the caller passed, not directly.
            executor.execute { receiver.onResult(GetTopicsResponse.Builder(listOf(topic)).build()) }
        }
    }

    @Test
    fun mapsManagerAnswerToResponse() {
        val fetcher = object : TopicsFetcher(TopicsManager(RuntimeEnvironment.getApplication())) {}
        val topic = runBlocking {
            FetchTopicsCoroutine(TopicsFetcherHolder(fetcher), TopicsRequestData("sdk.one")).invoke()
        }.topics.single()
        // The order 7, 3, 4 shows the id and the two versions are not swapped.
        assertEquals(listOf<Any>(7, 3L, 4L), listOf(topic.topicId, topic.taxonomyVersion, topic.modelVersion))
    }
}
