package app.topics.coroutine

import app.topics.fetch.TopicsRequestData
import app.topics.fetch.TopicsResponse

// Launches a request to fetch topics and returns the response encapsulated in [TopicsResponse].
class FetchTopicsCoroutine(
    private val fetcher: TopicsFetcherHolder,
    private val request: TopicsRequestData
) {
    /**
     * The holder's fetcher is read on each call, not captured at construction, so a replaced
     * fetcher takes effect on the next invoke.
     */
    suspend operator fun invoke(): TopicsResponse {
        return fetcher.topicsFetcher.fetchTopics(request)
    }
}
