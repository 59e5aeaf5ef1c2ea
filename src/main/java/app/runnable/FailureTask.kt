/*
 * Handles a request that failed with an exception in two posted steps. Kind 0 unlocks the worker
 * and posts a kind-1 copy of itself. That copy then reports the error to the completion handler,
 * so the callback runs after the unlock.
 */
package app.runnable

import app.bridge.WorkerBridge

class FailureTask(
    private val worker: WorkerBridge,
    private val id: String,
    private val cause: Exception,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                worker.worker?.unlock()
                worker.concurrentHandlerHolder.post(FailureTask(worker, id, cause, 1))
            }
            else -> {
                worker.coreCompletionHandler?.onError(id, cause)
            }
        }
    }
}
