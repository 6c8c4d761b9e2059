package app.topics.fetch

// What a caller asks the Topics API for: the name of the ads SDK the topics are requested for.
class TopicsRequestData(val adsSdkName: String)
