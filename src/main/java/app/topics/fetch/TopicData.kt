package app.topics.fetch

// One topic of a TopicsResponse, copied from the platform's Topic.
class TopicData(val topicId: Int, val taxonomyVersion: Long, val modelVersion: Long)
