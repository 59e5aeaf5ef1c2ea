package androidx.room

/**
 * Syncs the invalidation tracker unless a transaction is open, runs [Q_2] in an IMMEDIATE
 * transaction, and then, once no transaction is open, checkpoints the WAL, vacuums the
 * database and refreshes the invalidation tracker.
 */
class S_2(database: RoomDatabase, forceRefresh: Boolean, tableNames: Array<String>) {
    private val database: RoomDatabase
    private val forceRefresh: Boolean
    private val tableNames: Array<String>
    suspend fun run(scope: j0_2) {
        // The tracker is synced up front only when no outer transaction is open.
        val inTransaction: Boolean = scope.b()
        if (!inTransaction) {
            val invalidationTracker = database.invalidationTracker
            invalidationTracker.a()
        }
        val blockingMode = i0_2.IMMEDIATE

        scope.a(blockingMode, Q_2(forceRefresh, tableNames, null))
        // The checkpoint and VACUUM need to run outside any transaction, because SQLite rejects
        // VACUUM inside one. When nested, this stops after the immediate transaction.
        if (scope.b()) {
            return
        }
        g_2.c(scope, "PRAGMA wal_checkpoint(FULL)")
        g_2.c(scope, "VACUUM")
        val invalidationTracker = database.invalidationTracker
        val refreshCallback = invalidationTracker.g
        invalidationTracker.c.e(invalidationTracker.f, refreshCallback)
    }

    init {
        this.database = database
        this.forceRefresh = forceRefresh
        this.tableNames = tableNames
    }
}
