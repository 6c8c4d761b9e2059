package app.recovery.tasks

// The repository the suspend tasks work through: they hand each call on to its data source.
class RecoveryScope(val dataSource: RecoveryDataSource)
