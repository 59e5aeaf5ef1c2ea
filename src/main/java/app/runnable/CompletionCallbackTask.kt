/*
 * Reports one request id's result to the owner's completion handler: kind 0 calls onError and any
 * other kind calls onSuccess. A null handler skips the call, and a null id throws.
 */
package app.runnable

import app.bridge.WorkerBridge
import response.Response2

class CompletionCallbackTask(
    private val owner: WorkerBridge,
    private val id: String?,
    private val responseModel: Response2,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> owner.coreCompletionHandler?.onError(id!!, responseModel)
            else -> owner.coreCompletionHandler?.onSuccess(id!!, responseModel)
        }
    }
}
