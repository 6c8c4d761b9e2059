package app.topics.fetch

// The topics the TopicsManager answered with, in its order.
class TopicsResponse(val topics: List<TopicData>)
