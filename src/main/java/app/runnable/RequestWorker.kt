/*
 * Sends queued requests one at a time. run takes the first request the query returns that is still
 * within its time-to-live, removes and dispatches expired ones, and hands the live one to the
 * sender together with a completion proxy. The locked flag stops a second send from starting while
 * one is in progress. run sets it, and unlock clears it. When the connection comes back, the
 * worker logs the queue size and calls run.
 */
package app.runnable

import api.request.RequestSender
import app.dispatch.DispatchTask
import concurrency.ConcurrentHandlerHolder
import component.DeepLinkComponent
import callback.CallbackRegistry
import proxy.CompletionHandlerProxyProvider
import model.RequestModel
import filter.IdsFilter
import connection.ConnectionEvent
import connection.ConnectionWatchDog
import query.RequestQuery
import feature.FeatureFlags2
import logging.LogLevel2
import logging.LogWriter
import provider.LoggerProvider
import com.bumptech.glide.RequestCountLogEntry
import com.emarsys.core.connection.ConnectionChangeListener
import com.emarsys.core.database.repository.Repository
import com.emarsys.core.database.repository.SqlSpecification
import com.emarsys.core.worker.Worker

class RequestWorker(
    private val requestRepository: Repository<RequestModel, SqlSpecification>,
    private val connectionWatchDog: ConnectionWatchDog,
    private val concurrentHandlerHolder: ConcurrentHandlerHolder,
    private val coreCompletionHandler: CallbackRegistry,
    private val restClient: RequestSender,
    private val proxyProvider: CompletionHandlerProxyProvider,
) : Worker, ConnectionChangeListener {

    /**
     * Set by run when it starts picking a request, or by lock. Only unlock, or run finding nothing
     * to send, clears it.
     */
    private var locked = false

    override val isLocked: Boolean
        get() = locked

    override fun lock() {
        locked = true
    }

    override fun onConnectionChanged(event: ConnectionEvent, connected: Boolean) {
        // Only a change to connected does anything: it logs how many requests RequestQuery(0)
        // returns (when logging is on) and then tries to send.
        if (connected) {
            val query = RequestQuery(0)
            val queryResult = requestRepository.query(query)
            val queryResult1 = RequestCountLogEntry(queryResult.size)
            if (FeatureFlags2.loggingEnabled) {
                LogWriter.log((LoggerProvider.get() as DeepLinkComponent).logger, LogLevel2.DEBUG, queryResult1)
            }
            run()
        }
    }

    override fun run() {
        // Returns at once if a send is already in progress, the connection is down or the queue is
        // empty.
        if (locked || !connectionWatchDog.isConnected || requestRepository.isEmpty()) return

        // Locked before the drain loop, so any run call made while this one is still selecting or
        // sending returns at once.
        locked = true

        var requestModel: RequestModel? = null

        // Drops expired requests until a valid one is found or the queue is empty
        while (requestRepository.isEmpty().not()) {
            val next = requestRepository.query(RequestQuery(1)).firstOrNull()
            if (next == null) {
                break
            }
            // A request is live while its age in milliseconds is at most ttl. For example, with
            // timestamp 1000 and ttl 500, a time of 1400 gives age 400 and the request is sent,
            // while 1600 gives 600 and it is dropped.
            if (System.currentTimeMillis() - next.timestamp <= next.ttl) {
                requestModel = next
                break
            }
            val ids = arrayOf<String>(next.id)
            val filter = IdsFilter(ids)
            // Removing the expired request by id lets the next query return a different request;
            // without this, the loop would fetch the same one again.
            requestRepository.remove(filter)
            // Each dropped request goes to a DispatchTask posted on the concurrent handler, so it
            // is processed outside this loop.
            concurrentHandlerHolder.post(
                DispatchTask(
                    4,
                    this,
                    next,
                )
            )
        }

        // Every request was expired or the query returned nothing, so the lock is released and a
        // later run or reconnect can try again.
        if (requestModel == null) {
            locked = false
            return
        }

        // The lock stays set after send; run will not send again until unlock is called.
        val handler = proxyProvider.provideProxy(this, coreCompletionHandler)
        restClient.send(requestModel, handler)
    }

    override fun unlock() {
        locked = false
    }

    /**
     * Registering in init means connection events can reach onConnectionChanged right after
     * construction, even before any run call.
     */
    init {
        connectionWatchDog.registerListener(this)
    }
}
