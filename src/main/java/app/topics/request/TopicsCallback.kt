/*
 * execute runs each command on the calling thread and never reads kind, so every instance behaves
 * the same way.
 */
package app.topics.request

import java.util.concurrent.Executor

/**
 * The executor TopicsFetcher hands the TopicsManager; kind 0, the one used, runs each command at
 * once on the thread that delivers it.
 */
class TopicsCallback(val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
