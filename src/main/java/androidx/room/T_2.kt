package androidx.room

/** Runs [S_2] on a write connection taken from the database's connection manager. */
class T_2(
    private val database: RoomDatabase,
    private val forceRefresh: Boolean,
    private val tableNames: Array<String>
) {
    suspend fun run(scope: Any?) {
        val connectionManager = database.connectionManager
        // A new S_2 is built for each acquired connection, and the scope argument is unused.
        connectionManager.f.w(false) { connection -> S_2(database, forceRefresh, tableNames).run(connection) }
    }
}
