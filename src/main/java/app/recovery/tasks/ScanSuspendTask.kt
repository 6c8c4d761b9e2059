package app.recovery.tasks

/**
 * Runs the data source's scan and must be called from a coroutine.
 */
class ScanSuspendTask(private val repository: RecoveryScope) {

    // Hands back whatever the data source produces
    suspend fun run() = repository.dataSource.scan()
}
