/*
 * Reports a response for one id to the owner's completion handler cast to CoreCompletionHandler:
 * kind 0 calls onError and any other kind calls onSuccess. A null handler, or one of another type,
 * makes the cast throw.
 */
package app.runnable

import app.bridge.WorkerTask
import com.emarsys.core.CoreCompletionHandler
import response.Response2

class ResponseCallbackTask(
    private val owner: WorkerTask,
    private val id: String,
    private val responseModel: Response2,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (owner.coreCompletionHandler as CoreCompletionHandler).onError(id, responseModel)
            else -> (owner.coreCompletionHandler as CoreCompletionHandler).onSuccess(id, responseModel)
        }
    }
}
