/*
 * Processes a finished response for the owner. Kind 0 is the success path: it handles the
 * response, frees and reruns the worker, then posts a success callback for each request id. Any
 * other kind treats the response as an error and uses the status code to choose between retrying
 * later and finishing the request.
 */
package app.runnable

import app.bridge.WorkerBridge
import model.BatchRequestModel
import response.Response2

class ResponseHandlingTask(
    private val owner: WorkerBridge,
    private val responseModel: Response2,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                owner.handleResponse(responseModel)
                val currentWorker = owner.worker
                // Unlock must come before run, because run returns at once while the worker is
                // locked.
                currentWorker?.unlock()
                currentWorker?.run()
                val arrayList = ArrayList<String>()
                val requestModel = responseModel.requestModel
                // A batch request gets one callback for each id it contains; a single request gets
                // a callback for its own id.
                if (requestModel is BatchRequestModel) {
                    arrayList.addAll(requestModel.ids.toList())
                } else {
                    arrayList.add(requestModel.id)
                }
                arrayList.forEach {
                    owner.concurrentHandlerHolder.post(CompletionCallbackTask(owner, it, responseModel, 1))
                }
            }
            else -> {
                val statusCode = responseModel.statusCode
                val currentWorker = owner.worker
                // A 408, a 429 or any status outside 400–499 only unlocks the worker, with no
                // handling, no callbacks and no rerun here. For example, 503 or 408 just unlocks,
                // while 404 falls through to the else branch.
                if (statusCode == 408 || statusCode == 429 || statusCode !in 400..499) {
                    currentWorker?.unlock()
                } else {
                    // Any other client error is final: the response is handled, an error callback
                    // is posted for each id, and then the worker is unlocked and run for the next
                    // request.
                    owner.handleResponse(responseModel)
                    val arrayList2 = ArrayList<String>()
                    val requestModel2 = responseModel.requestModel
                    if (requestModel2 is BatchRequestModel) {
                        arrayList2.addAll(requestModel2.ids.toList())
                    } else {
                        arrayList2.add(requestModel2.id)
                    }
                    arrayList2.forEach {
                        owner.concurrentHandlerHolder.post(CompletionCallbackTask(owner, it, responseModel, 0))
                    }
                    currentWorker?.unlock()
                    currentWorker?.run()
                }
            }
        }
    }
}
