package app.topics.coroutine

import app.topics.fetch.TopicsFetcher

// Holds the fetcher FetchTopicsCoroutine uses; it may be replaced between calls.
class TopicsFetcherHolder(var topicsFetcher: TopicsFetcher)
