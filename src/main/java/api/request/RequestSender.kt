/*
 * Applies the mappers to a request and posts the network work, so send returns before any
 * connection is made. The executor gets the mapped model, while RunnableTask also gets the
 * unmapped one and the completion handler.
 */
package api.request

import app.concurrency.ConcurrentHandlerHolder
import app.jobs.RunnableTask
import app.model.RequestModel
import app.response.ResponseHandlersProcessor
import app.time.TimestampProvider
import app.util.ServiceFacade
import com.emarsys.core.CoreCompletionHandler
import com.emarsys.core.Mapper

class RequestSender(
    val connectionProvider: ServiceFacade,
    val timestampProvider: TimestampProvider,
    val responseHandlersProcessor: ResponseHandlersProcessor,
    val requestModelMappers: List<Mapper<RequestModel, RequestModel>>,
    val concurrentHandlerHolder: ConcurrentHandlerHolder
) {
    fun send(requestModel: RequestModel, completionHandler: CoreCompletionHandler) {
        // Mappers run in list order, each getting the previous result: with mappers A then B the
        // model becomes B(A(model)), and an empty list leaves it unchanged.
        val mappedRequestModel = requestModelMappers.fold(requestModel) { currentModel, mapper -> mapper.map(currentModel) }
        val httpRequestExecutor = HttpRequestExecutor(mappedRequestModel, connectionProvider, timestampProvider)
        val requestTask = RunnableTask(7, httpRequestExecutor, this, requestModel, completionHandler)
        concurrentHandlerHolder.networkHandler.post(requestTask)
    }
}
