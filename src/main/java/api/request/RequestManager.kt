/*
 * Receives request and shard submissions and hands each to the core handler as a task, so the
 * submit calls return at once. Sending goes through sendRequestOn: it wraps the completion handler
 * in a WorkerTask bound to a chosen Handler. It then gets a proxy for that wrapper and passes the
 * request and proxy to RequestSender. sendRequest is the same path with the core handler as the
 * target.
 */
package api.request

import app.bridge.WorkerTask
import app.callback.CallbackRegistry
import app.concurrency.ConcurrentHandlerHolder
import app.delegation.DelegatorCompletionHandlerProvider
import app.model.RequestModel
import app.provider.CompletionHandlerProxyProvider
import app.runnable.ActionRunner
import app.shard.ShardModel
import app.tasks.ShardRequestTask
import android.os.Handler
import com.emarsys.core.CoreCompletionHandler
import com.emarsys.core.api.result.CompletionListener
import com.emarsys.core.database.repository.Repository
import com.emarsys.core.database.repository.SqlSpecification
import com.emarsys.core.worker.Worker

class RequestManager(
    val concurrentHandlerHolder: ConcurrentHandlerHolder,
    val requestRepository: Repository<RequestModel, SqlSpecification>,
    val shardRepository: Repository<ShardModel, SqlSpecification>,
    val worker: Worker,
    val restClient: RequestSender,
    val callbackRegistry: CallbackRegistry,
    val defaultCoreCompletionHandler: CallbackRegistry,
    val completionHandlerProxyProvider: CompletionHandlerProxyProvider,
    delegatorCompletionHandlerProvider: DelegatorCompletionHandlerProvider
) {
    fun submitRequest(model: RequestModel, completionListener: CompletionListener?) {
        concurrentHandlerHolder.runOnCore(ActionRunner(this, model, completionListener, 23))
    }

    fun submitShard(model: ShardModel) {
        concurrentHandlerHolder.runOnCore(ShardRequestTask(28, this, model))
    }

    fun sendRequest(requestModel: RequestModel, completionHandler: CoreCompletionHandler) {
        sendRequestOn(requestModel, completionHandler, concurrentHandlerHolder.coreHandler.handler)
    }

    /**
     * Whichever handler is passed here is the one the WorkerTask holds along with the caller's
     * completion handler. The proxy built around the WorkerTask, not the raw handler, is what
     * RequestSender receives.
     */
    fun sendRequestOn(requestModel: RequestModel, completionHandler: CoreCompletionHandler, handler: Handler) {
        val handlerCompletionHandler = WorkerTask(handler, completionHandler)
        val proxy = completionHandlerProxyProvider.provideProxy(null, handlerCompletionHandler)
        restClient.send(requestModel, proxy)
    }
}
