/*
 * Wraps two executor services as dispatchers, and backgroundDispatcher and
 * backgroundLimitedDispatcher share the same executor. Properties and init run in declaration
 * order, so ExecutorSetup.prepare runs after the two background dispatchers exist and before
 * blockingDispatcher is created.
 */
package app.threading

import app.billing.ExecutorSetup
import app.checks.ThreadCheckTask
import java.util.concurrent.ExecutorService

class TaskDispatchers(
    backgroundExecutorService: ExecutorService,
    blockingExecutorService: ExecutorService
) {
    val backgroundDispatcher = ExecutorDispatcher(backgroundExecutorService)
    val backgroundLimitedDispatcher = ExecutorDispatcher(backgroundExecutorService)

    init {
        ExecutorSetup.prepare(null)
    }

    val blockingDispatcher = ExecutorDispatcher(blockingExecutorService)

    companion object {
        @JvmField
        val threadChecker = ThreadChecker()

        @JvmStatic
        fun assertBackgroundThread() {
            ThreadChecker.check(ThreadCheckTask(9), ThreadCheckMessage.BACKGROUND)
        }
    }
}
