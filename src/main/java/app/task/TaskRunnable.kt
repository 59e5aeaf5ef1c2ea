/*
 * Runs one of many unrelated small jobs against the two untyped values target and argument, chosen
 * by the integer type fixed at construction. run() switches on type, casts target and argument to
 * the classes that branch expects, and performs that branch's step. A mismatch between the type
 * and the stored values fails with ClassCastException. Five secondary constructors fix the type
 * (3, 6, 5, 7, 18), and the first four of them reject a null argument value. toString() builds a
 * custom description only for type 0.
 */
package app.task

import app.dispatch.DescriptionBuilder
import app.dispatch.IpcException

import app.billing.DoneFutures
import app.billing.FutureOutcomes
import app.billing.SpecIds

import app.store.BillingConnection
import app.store.BillingResults
import app.store.PendingError

import app.cache.LogOptionsBuilder

import app.listener.ResultListener

import app.future.ChainedFuture
import app.future.FutureReader

import app.parcel.InstallReferrerClient
import app.parcel.JobCallback
import app.parcel.LogEventTask
import app.parcel.MeasurementRuntime
import app.parcel.MeasurementService
import app.parcel.ScreenInfo
import app.parcel.ServiceConnectionHandler
import app.parcel.ServiceConnector
import app.parcel.TriggerRegistration

import app.coroutine.ResumableTask

import app.tasks.CompletionListener
import app.tasks.ExecutionFailure
import app.tasks.TaskCallbackHolder
import app.tasks.TaskCompletion
import app.tasks.TaskContinuation
import app.tasks.TaskExecutors
import app.tasks.TaskResult

import android.app.Service
import android.app.job.JobParameters
import android.os.Bundle
import android.os.RemoteException
import android.os.StrictMode
import android.util.Log

import com.google.android.gms.internal.measurement.B_2
import com.google.android.gms.internal.measurement.M_2
import com.google.android.gms.internal.measurement.y
import com.google.android.gms.internal.measurement.z_2
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.gms.measurement.internal.zzog
import com.google.android.gms.measurement.internal.zzr
import com.google.crypto.tink.internal.p_2

import app.messenger.IpcClient
import app.messenger.IpcRequest

import app.push.SilentNotificationInformationListenerProvider

import app.lifecycle.ErrorSink
import app.lifecycle.LifecycleHelper

import app.guard.Conditions

import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

import app.executor.BackgroundExecutor

import app.stream.BatchProcessor
import app.stream.SubscribeObserver
import app.stream.SubscribeSource

import app.scanner.OptionConverter
import app.scanner.ScannerSession

import app.scancache.DetectorCache
import app.scancache.ResultCache

import app.scanlog.EventName
import app.scanlog.LogOptions
import app.scanlog.ModelType

import app.bridge.DescriptionEntry
import app.bridge.JobSpec
import app.bridge.TaggedHolder

import app.notification.NotificationInformation

import app.foreground.ForegroundDispatcher

import app.taskexec.TaskRunner

import app.tracking.ConstraintListeners

import app.threading.GuardedThreadFactory

import app.holder.ValueSlot

import app.flow.ResumeHandle
import app.flow.ResumeTarget
import app.flow.ResumeToken

import app.consumer.ValueConsumer

import app.state.StateHolder

import app.jobs.JobServiceHelper

// used to run a bunch of different stuff in different places
// each type causes different type/count/field arguments to the constructor
class TaskRunnable(
    val type: Int,
    // data dependant on type
    val target: Any?,
    // data dependant on type
    val argument: Any?
) : Runnable {

    // same as the primary constructor, but takes the two values in the opposite order
    constructor(type: Int, argument: Any?, target: Any?, swapped: Boolean) : this(type, target, argument)

    /**
     * Builds a type 3 task: service becomes target and referrerClient becomes argument. A null
     * referrerClient throws NullPointerException here rather than later in run(). ignoredClient is
     * not stored anywhere.
     */
    constructor(referrerClient: InstallReferrerClient?, service: B_2?, ignoredClient: InstallReferrerClient?) :
        this(3, service, Objects.requireNonNull(referrerClient))

    /**
     * Builds a type 6 task with the handler as argument, which run() later locks on; a null
     * handler fails here at construction.
     */
    constructor(handler: ServiceConnectionHandler?, service: MeasurementService?) :
        this(6, service, Objects.requireNonNull(handler))

    /**
     * Builds a type 5 task; screen may be null, in which case run() sends a zero id and null
     * names, but connector must not be null.
     */
    constructor(connector: ServiceConnector?, screen: ScreenInfo?) :
        this(5, screen, Objects.requireNonNull(connector))

    /**
     * Builds a type 7 task: receiver is the target that gets the boolean, and service is the
     * argument read for the runtime.
     */
    constructor(service: AppMeasurementDynamiteService?, receiver: M_2?) :
        this(7, receiver, Objects.requireNonNull(service))

    /**
     * Builds a type 18 task; neither value is null-checked, and a provider whose listener is null
     * makes run() do nothing.
     */
    constructor(
        silentNotificationInformationListenerProvider: SilentNotificationInformationListenerProvider,
        notificationInformation: NotificationInformation
    ) : this(18, silentNotificationInformationListenerProvider, notificationInformation)

    /**
     * Each branch casts target and argument itself, so the stored values must match what the
     * branch for this type expects. Types 0 to 22 each have a branch; any other value reaches the
     * final branch, which subscribes the target observer to the argument's source.
     */
    override fun run() {
        when (type) {
            1 -> {
                val client = target as BillingConnection
                val result = BillingResults.failed
                // The failed result is recorded on the connection before the listener sees it, and
                // the listener gets null as its second value.
                client.logResult(24, 13, result)
                (argument as ResultListener).onResult(result, null)
            }

            18 -> {
                val notificationInformationListener = (target as SilentNotificationInformationListenerProvider).listener

                notificationInformationListener?.onNotificationInformationReceived(argument as NotificationInformation)
            }

            // state works as a level, and each higher value also runs every lower step. For
            // example, state 3 restores from the saved Bundle, sets started and refreshes twice,
            // but does not stop; state 4 additionally calls stop. A state of 0 or below does
            // nothing.
            20 -> {
                val dataRequest = (argument as StateHolder)
                val minVer = dataRequest.state
                val helper = target as LifecycleHelper

                if (minVer > 0) {
                    // data may be absent; a null Bundle passes null on to restore.
                    val connectionLifecycleCallback = dataRequest.data as Bundle?
                    helper.restore(connectionLifecycleCallback?.getBundle("ConnectionlessLifecycleHelper"))
                }
                if (dataRequest.state >= 2) {
                    helper.started = true
                    helper.refresh()
                }
                if (dataRequest.state >= 3) {
                    helper.refresh()
                }
                if (dataRequest.state >= 4) {
                    helper.stop()
                }
            }

            19 -> {
                val taskListener = target as PendingError
                val errorListenerTaskCompletionSource = argument as ErrorSink
                val exception = taskListener.error
                // Nothing is delivered while no error is held, so the sink only receives a
                // non-null exception.
                if (exception != null) {
                    errorListenerTaskCompletionSource.deliver(exception)
                }
            }

            17 -> {
                val messengerClient = target as IpcClient
                val request = (argument as IpcRequest).requestId

                // The lookup, removal and failure happen under the client's lock, so a response
                // arriving at the same time cannot also complete this request. If the request was
                // already answered and removed, the timeout does nothing.
                synchronized(messengerClient) {
                    val awaitingRequest = messengerClient.pendingRequests[request] as IpcRequest?
                    if (awaitingRequest == null) {
                        return
                    }

                    Log.w("MessengerIpcClient", "Timing out request: $request")
                    messengerClient.pendingRequests.remove(request)
                    awaitingRequest.fail(IpcException("Timed out waiting for response", null))
                    messengerClient.releaseIfIdle()
                }
            }

            16 -> {
                (target as ValueConsumer)
                    .accept(argument)
            }

            15 -> {
                ((target as ResumeTarget) as ResumeHandle)
                    .complete(argument as ResumeToken, Unit)
            }

            14 -> {
                val future = target as ChainedFuture
                // A cancelled source cancels the continuation instead of reading a value from the
                // future.
                val cancelled = future.delegate.isCancelled
                val continuation = argument as ResumableTask

                if (cancelled) {
                    continuation.cancel(null)
                } else try {
                    // A failed source surfaces as ExecutionException from the read and is handled
                    // below by resuming with its cause.
                    continuation.resumeWith(Result.success(FutureOutcomes.valueOf(future)))
                } catch (e: ExecutionException) {
                    // resume with the cause of the failed future
                    continuation.resumeWith(Result.failure(e.cause!!))
                }
            }

            13 -> {
                (target as ValueSlot).value = argument
            }

            12 -> {
                // The relay is the chained task's callback holder. Its handler turns this task's
                // result into the next task, and all three listeners registered below forward
                // success, failure and cancellation of that next task to the same relay.
                val relay = argument as TaskCallbackHolder
                // continueFrom receives the completed result. Any exception thrown by it or by
                // getResult becomes the relay's outcome, and then no next task is chained.
                val next = try {
                    (relay.handler as TaskContinuation).continueFrom((target as TaskResult).getResult())
                } catch (e: ExecutionFailure) {
                    // An ExecutionFailure is unwrapped when its cause is an Exception. Otherwise,
                    // for example with a null or Error cause, the wrapper itself is reported.
                    when (val cause = e.cause) {
                        is Exception ->
                            relay.onFailure(cause)

                        else ->
                            relay.onFailure(e)
                    }
                    return
                } catch (e: CancellationException) {
                    relay.onCanceled()
                    return
                } catch (e: Exception) {
                    relay.onFailure(e)
                    return
                }

                // register for next
                next.addSuccessListener(TaskExecutors.immediate, relay)
                next.addFailureListener(TaskExecutors.immediate, relay)
                next.addCancelListener(TaskExecutors.immediate, relay)
            }

            // The listener is read and called while holding the handler's lock, so a listener
            // cleared under the same lock is not called. A null listener means nothing happens.
            11 -> synchronized((argument as TaskCallbackHolder).handler) {
                val listener = (argument as TaskCallbackHolder).listener as CompletionListener?

                listener?.onComplete(target as TaskResult)
            }

            10 -> (argument as GuardedThreadFactory).let {
                // With strictNetwork set, any network access on this thread kills the process
                // through the penalty. The policy is installed before target runs.
                if (it.strictNetwork) {
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build()
                    )
                }
                // Any Throwable from the target is swallowed so the thread survives. It is logged
                // only when the tag is loggable at level 6, which is Log.ERROR.
                try {
                    (target as Runnable).run()
                } catch (t: Throwable) {
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", t)
                    }
                }
            }

            9 -> {
                val workSpecId = target as String
                var spec: JobSpec? = null
                val processor = (argument as ForegroundDispatcher).workManager.processor
                val processorLock = processor.lock

                // Only the spec is read under the processor's lock. Constraint tracking is set up
                // later under the dispatcher's own lock, so the two locks are never held together.
                synchronized(processorLock) {
                    val runningWork = processor.getRunningWork(workSpecId)
                    if (runningWork != null) {
                        spec = runningWork.spec
                    }
                }

                // Work that is no longer running, or that has no constraints, needs no tracking.
                if (spec == null || !spec.hasConstraints()) {
                    return
                }

                val dispatcherLock = (argument as ForegroundDispatcher).lock

                // The spec and its listening job are stored under the same id while holding the
                // dispatcher lock, so the two maps stay paired.
                synchronized(dispatcherLock) {
                    val dispatcher = (argument as ForegroundDispatcher)
                    val specId = SpecIds.idOf(spec)
                    dispatcher.trackedSpecs[specId] = spec

                    val job = ConstraintListeners.listen(
                        dispatcher.constraintsTracker,
                        spec,
                        (dispatcher.taskExecutor as TaskRunner).dispatcher,
                        dispatcher
                    )
                    (argument as ForegroundDispatcher).trackedJobs[SpecIds.idOf(spec)] = job
                }
            }

            7 -> {
                val service = argument as AppMeasurementDynamiteService
                val utils = service.c.utils
                MeasurementRuntime.checkPresent(utils)
                val runtime = service.c
                // collectionEnabled is compared with true, so a null value is delivered as false.
                val enabled = runtime.collectionEnabled == true
                utils.deliverBoolean(target as M_2, enabled)
            }

            21 -> {
                val session = target as ScannerSession
                val completion = argument as TaskCompletion
                // refCount counts open users. Only the call that drops it to zero releases the
                // engine and logs the close event, and a negative count fails the state check.
                val remaining = session.refCount.decrementAndGet()
                Conditions.checkState(remaining >= 0)
                if (remaining == 0) {
                    // Release and logging happen under the session lock. The log event is handed
                    // to the background executor, so this thread does not wait for it to be
                    // written.
                    synchronized(session) {
                        session.engine.release()
                        ScannerSession.closed = true
                        val logEvent = p_2()
                        // The model type recorded in the close event follows the session's
                        // useThickModel flag.
                        val modelType = if (session.useThickModel) ModelType.TYPE_THICK else ModelType.TYPE_THIN
                        val scanLogger = session.scanLogger
                        logEvent.c = modelType
                        val optionsBuilder = LogOptionsBuilder()
                        optionsBuilder.scannerOptions = OptionConverter.convert(session.options)
                        logEvent.d = LogOptions(optionsBuilder)
                        val event = StateHolder(logEvent, 0)
                        val eventName = EventName.ON_DEVICE_BARCODE_CLOSE
                        val sessionId = scanLogger.currentSessionId()
                        BackgroundExecutor.INSTANCE.execute(LogEventTask(scanLogger, event, eventName, sessionId))
                    }
                    // running is cleared only after the session lock is released.
                    session.running.set(false)
                }
                // The caches are cleared and the completion set on every call, even when other
                // users of the session remain.
                DetectorCache.entries.clear()
                ResultCache.entries.clear()
                completion.setResult(null)
            }

            22 -> {
                // Removing the batch from pending under the processor's lock keeps it from being
                // taken again. Processing then happens outside the lock.
                synchronized(argument as BatchProcessor) {
                    (argument as BatchProcessor).pending.remove(target as Collection<*>)
                }
                val processor = argument as BatchProcessor
                processor.process(target as Collection<*>, processor.handler)
            }

            4 -> {
                val connector = argument as ServiceConnector
                val service = connector.service

                // Without a connected service, the reset is only logged as an error.
                if (service == null) {
                    val logger = (connector.runtime as MeasurementRuntime).logger
                    MeasurementRuntime.checkInitialized(logger)
                    logger.errorLog.log("Failed to reset data on the service: not connected to service")
                } else {
                    try {
                        service.resetData(target as zzr)
                    } catch (e: RemoteException) {
                        val logger = (connector.runtime as MeasurementRuntime).logger
                        MeasurementRuntime.checkInitialized(logger)
                        logger.errorLog.logWithArg(e, "Failed to reset data on the service: remote exception")
                    }
                    // The idle timer is reset even after a RemoteException, unlike the screen
                    // branch, which resets it only on success.
                    connector.resetIdleTimer()
                }
            }

            2 -> {
                try {
                    // The pending future's value is copied into the chained future's completer.
                    // Cancellation cancels the chained future without interrupting it, and a
                    // failure passes on the cause. In every case pendingSource is cleared
                    // afterwards, dropping the link to the source.
                    val value = FutureReader.read(target as PendingFuture)
                    (argument as ChainedFuture).completer?.set(value)
                }

                catch (e: CancellationException) {(argument as ChainedFuture).cancel(false)}

                catch (e: ExecutionException) {
                    (argument as ChainedFuture).completer?.setException(e.cause)
                }

                finally {
                    (argument as ChainedFuture).pendingSource = null
                }
            }

            8 -> {
                val jobHelper = target as JobServiceHelper
                // The job is finished with the stored parameters once this last upload is logged.
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.")
                ((jobHelper.service as Service) as JobCallback).finishJob(argument as JobParameters)
            }

            6 -> (argument as ServiceConnectionHandler).let {
                // connecting is cleared under the handler lock on every call. The new service is
                // adopted only if the connector has none active; otherwise it is not stored.
                synchronized(it) {
                    it.connecting = false
                    val connector = it.connector

                    if (!connector.hasActiveService()) {
                        val logger = (connector.runtime as MeasurementRuntime).logger
                        MeasurementRuntime.checkInitialized(logger)
                        logger.debugLog.log("Connected to service")

                        val service = target as MeasurementService
                        connector.checkOnWorkerThread()
                        // The service is set before the idle timer reset and before pending tasks
                        // run, so queued tasks find it connected.
                        connector.service = service
                        connector.resetIdleTimer()
                        connector.runPendingTasks()
                    }
                }
            }

            3 -> {
                val data = argument as InstallReferrerClient
                val owner = data.owner
                val runtime = owner.runtime

                val worker = runtime.worker
                MeasurementRuntime.checkInitialized(worker)

                // The worker-thread check runs before the request is built. The request Bundle
                // carries only the package name.
                worker.checkOnWorkerThread()
                val request = Bundle().apply {
                    putString("package_name", data.packageName)
                }
                val service = target as B_2
                try {
                    val proxy = service as z_2
                    val parcel = proxy.S()
                    y.b(parcel, request)
                    val reply = proxy.f(1, parcel)
                    val response = y.a(reply, Bundle.CREATOR) as Bundle?
                    reply.recycle()

                    // A null response is logged but not treated as an exception. Any exception
                    // during the exchange is logged with its message instead.
                    if (response == null) {
                        val logger = runtime.logger
                        MeasurementRuntime.checkInitialized(logger)
                        logger.errorLog.log("Install Referrer Service returned a null response")
                    }
                } catch (e: Exception) {
                    val logger = runtime.logger
                    MeasurementRuntime.checkInitialized(logger)
                    logger.errorLog.logWithArg(e.message, "Exception occurred while retrieving the Install Referrer")
                }

                val workerAgain = runtime.worker
                MeasurementRuntime.checkInitialized(workerAgain)

                workerAgain.checkOnWorkerThread()
                throw IllegalStateException("Unexpected call on client side")
            }

            5 -> {
                val connector = argument as ServiceConnector
                val service = connector.service
                val runtime = connector.runtime as MeasurementRuntime

                if (service == null) {
                    val logger = runtime.logger
                    MeasurementRuntime.checkInitialized(logger)
                    logger.errorLog.log("Failed to send current screen to service")
                } else {
                    try {
                        // A null target sends a zero id with null name and class, filling in only
                        // the package name.
                        if (target == null) {
                            val context = runtime.context
                            service.sendCurrentScreen(0L, null, null, context.packageName)
                        } else {
                            val screen = target as ScreenInfo
                            val packageName = runtime.context.packageName
                            service.sendCurrentScreen(screen.screenId, screen.screenName, screen.screenClass, packageName)
                        }

                        // This is reached only when the send succeeded, so a RemoteException
                        // leaves the idle timer as it was.
                        connector.resetIdleTimer()
                    } catch (e: RemoteException) {
                        val logger = (connector.runtime as MeasurementRuntime).logger
                        MeasurementRuntime.checkInitialized(logger)
                        logger.errorLog.logWithArg(e, "Failed to send current screen to the service")
                    }
                }
            }

            0 -> (argument as TaggedHolder).let {
                val future = target as PendingFuture
                // getDone reads the already finished future. An ExecutionException reports its
                // cause, and any RuntimeException or Error reports itself. Each failure ends the
                // run before any registration state changes.
                try {
                    DoneFutures.getDone(future)
                } catch (e: ExecutionException) {
                    val exception = e
                    val cause = exception.cause
                    it.fail(cause)
                    return
                } catch (e: RuntimeException) {
                    it.fail(e)
                    return
                } catch (e: Error) {
                    it.fail(e)
                    return
                }

                val obj = it.registration as TriggerRegistration

                // After success, the registration is updated on the worker thread. The URI sources
                // are sent, registering is cleared and the status is set to 1. The next trigger is
                // registered only after this one's state is settled.
                obj.checkOnWorkerThread()

                it.sendUriSources()
                obj.registering = false
                obj.registrationStatus = 1

                val logger = (obj.runtime as MeasurementRuntime).logger
                MeasurementRuntime.checkInitialized(logger)

                val uri = (it.trigger as zzog).a
                logger.verboseLog.logWithArg(uri, "Successfully registered trigger URI")
                obj.registerNextTrigger()
            }

            else -> (argument as SubscribeSource)
                .source.subscribe(target as SubscribeObserver)
        }
    }

    /**
     * Only type 0 gets a custom description, built from the class's simple name with the
     * TaggedHolder appended as an entry. Other types use the default Object text.
     */
    override fun toString(): String =
        when (type) {
            0 -> {
                val builder = DescriptionBuilder(TaskRunnable::class.java.simpleName, 11)
                val entry = DescriptionEntry(5, false)
                (builder.tail as DescriptionEntry).next = entry
                builder.tail = entry
                entry.value = argument as TaggedHolder
                builder.toString()
            }

            else -> super.toString()
        }
}
