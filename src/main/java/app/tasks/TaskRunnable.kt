/*
 * Bundles a task code and two untyped operands into one Runnable, so that many unrelated deferred
 * jobs can be posted to executors and handlers through a single class. Each constructor fixes
 * `type` and decides which argument goes into `payload` and which into `target`. `run` switches on
 * `type`, casts both operands to the types that branch expects, and does the work inline or
 * through one of the private helpers. Many branches pass follow-up work on to other executors,
 * clients or listeners. The operands must match the code given, because a wrong pairing fails at
 * run time with a ClassCastException from the casts.
 */
package app.tasks

import android.app.AlertDialog
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Build
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import android.util.SparseArray
import android.widget.ProgressBar
import app.apimanager.ApiClientEntry
import app.apimanager.ApiManager
import app.apimanager.ChangeCallback
import app.apimanager.ClientKey
import app.apimanager.ErrorResolver
import app.apimanager.LifecycleHost
import app.async.AsyncResult
import app.async.ContinuationListener
import app.async.ImmediateExecutors
import app.async.ResultSource
import app.async.RuntimeExecutionFailure
import app.async.SuccessForwarder
import app.async.SuccessListener
import app.availability.ApiAvailability
import app.availability.PlayServicesUtil
import app.background.BackgroundExecutor
import app.barcode.ClientType
import app.barcode.DetectionKey
import app.barcode.DurationStats
import app.barcode.DurationStatsBuilder
import app.barcode.EventAggregator
import app.barcode.EventMultimap
import app.barcode.EventName
import app.barcode.KeySet
import app.barcode.LatencyStats
import app.barcode.ListView
import app.barcode.RandomAccessListView
import app.bridge.TaggedHolder
import app.bridge.WorkEntry
import app.builder.MapBuilder
import app.checks.Checks
import app.checks.ErrorMessages
import app.checks.ServiceAccessor
import app.clients.ApiClient
import app.common.BatchDispatcher
import app.common.ListenerRegistryApi
import app.compat.ActivityRecreateHelper
import app.connection.ConnectionCallback
import app.coroutines.CancellableContinuation
import app.dispatchers.HandlerDispatcher
import app.executor.Executor2
import app.executors.CallbackExecutors
import app.fonts.FontTarget
import app.futures.PendingFuture
import app.measurement.ClientAppTask
import app.measurement.ClientTask
import app.measurement.ConsentRules
import app.measurement.ConsentType
import app.measurement.DelayedTask
import app.measurement.DmaConsent
import app.measurement.EventLogTask
import app.measurement.MeasurementApi
import app.measurement.MeasurementEngine
import app.measurement.MeasurementHost
import app.measurement.MeasurementService
import app.measurement.ServiceBinder
import app.measurement.ServiceConnector
import app.measurement.WorkerHost
import app.messaging.ConnectionTask
import app.messaging.MessengerConnection
import app.mlkit.MlTaskException
import app.notificationdata.NotificationInformation
import app.notifications.NotificationInformationListenerProvider
import app.relay.SwitchRunnable
import app.requests.ResourceRequest
import app.resources.CallbackEntry
import app.resources.ResourceCallbackException
import app.resources.ResourceJob
import app.scanner.ScannerConfig
import app.state.StateSnapshot
import app.state.StateStore
import app.stats.LatencyStatsBuilder
import app.tagged.TaggedDelegate
import app.threads.ThreadChecks
import app.values.DetectorContext
import app.worklog.WorkLog
import app.workscheduler.DelayedWorkTracker
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiActivity
import com.google.android.gms.internal.measurement.M_2
import com.google.android.gms.internal.play_billing.u_2
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.gms.measurement.internal.zzah
import com.google.android.gms.measurement.internal.zzog
import com.google.android.gms.measurement.internal.zzr
import com.google.crypto.tink.internal.p_2
import com.google.firebase.messaging.s_2
import java.util.Collections
import java.util.RandomAccess
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.functions.Function1

/**
 * Runs one of several tasks, chosen by [type], on [payload] and [target].
 */
class TaskRunnable : Runnable {
    /**
     * Selects the branch of `run` and of `toString`. The constructors shown use 0 to 27, and any
     * value not matched by 0 to 26, such as the 27 set for event aggregation, falls into the final
     * `else` branch.
     */
    @JvmField
    val type: Int

    /**
     * The first operand. Depending on `type` it may be a future, an engine, a host, a request or a
     * holder reference, and each branch casts it itself.
     */
    @JvmField
    val payload: Any?

    @JvmField
    val target: Any?

    constructor(type: Int, payload: Any?, target: Any?) {
        // General form: the caller chooses the code and passes payload before target, so it must
        // supply the operand types that code's branch casts to.
        this.type = type
        this.payload = payload
        this.target = target
    }

    /**
     * Takes target before payload, the reverse order of the general constructor, for callers whose
     * natural argument order is owner first.
     */
    constructor(type: Int, target: Any?, payload: Any?, reversed: Boolean) {
        this.type = type
        this.target = target
        this.payload = payload
    }

    /**
     * Code 27 has no case of its own in `run`, so it reaches the `else` branch that reads
     * `payload` as the aggregator and `target` as the detector context.
     */
    constructor(aggregator: EventAggregator, context: DetectorContext) {
        this.type = 27
        val defaultEvent = EventName.UNKNOWN_EVENT
        this.payload = aggregator
        this.target = context
    }

    /**
     * Code 3 reads the host from `payload` to check state and pick a thread, and reads the delayed
     * task from `target`.
     */
    constructor(task: DelayedTask, host: WorkerHost) {
        this.type = 3
        this.payload = host
        this.target = task
    }

    /**
     * Code 5 saves or clears a conditional property through the binder's engine.
     */
    constructor(binder: ServiceBinder, property: zzah) {
        this.type = 5
        this.payload = property
        this.target = binder
    }

    /**
     * Code 6 prepares and registers the given app info through the binder's engine.
     */
    constructor(binder: ServiceBinder, appInfo: zzr) {
        this.type = 6
        this.payload = appInfo
        this.target = binder
    }

    /**
     * Code 8 stores the proposed DMA consent only if its source may override the one already
     * saved.
     */
    constructor(api: MeasurementApi, consent: DmaConsent) {
        this.type = 8
        this.payload = consent
        this.target = api
    }

    /**
     * Code 7 answers the receiver with the current session id, or with null when there is none.
     */
    constructor(api: MeasurementApi, receiver: M_2) {
        this.type = 7
        this.payload = receiver
        this.target = api
    }

    /**
     * Code 10 attaches the service to the connector's client unless the client is already
     * connected.
     */
    constructor(connector: ServiceConnector, service: MeasurementService) {
        this.type = 10
        this.payload = service
        this.target = connector
    }

    /**
     * Code 4 posts a SwitchRunnable for the receiver onto the dynamite service's client.
     */
    constructor(service: AppMeasurementDynamiteService, receiver: M_2) {
        this.type = 4
        this.payload = receiver
        this.target = service
    }

    /**
     * Code 11 adds `runnable` to the engine's pending queue. `owner` is not stored.
     */
    constructor(owner: TaggedDelegate, engine: MeasurementEngine, runnable: Runnable) {
        this.type = 11
        this.payload = engine
        this.target = runnable
    }

    constructor(
        notificationInformationListenerProvider: NotificationInformationListenerProvider,
        notificationInformation: NotificationInformation
    ) {
        // Code 21 reads the listener when the task runs, not now, so a listener set on the
        // provider after construction still receives the information.
        this.type = 21
        this.payload = notificationInformationListenerProvider
        this.target = notificationInformation
    }

    /**
     * Code 18 starts with an empty reference. `run` reads it at execution time, so a snapshot
     * stored into `payload` after construction is what the listeners receive, and nothing is sent
     * while it is still null.
     */
    constructor(store: StateStore) {
        this.type = 18
        this.target = store
        this.payload = AtomicReference<StateSnapshot?>(null)
    }

    /**
     * Code 13: runs the wrapped runnable and then lets the executor start its next item.
     */
    private fun runAndRelease() {
        try {
            (target as Runnable).run()
        } finally {
            // The `finally` makes sure `scheduleNext` runs even if the wrapped runnable throws, so
            // one failing task does not stall the queue. The call runs while holding the
            // executor's lock.
            synchronized((payload as Executor2).lock) {
                (payload as Executor2).scheduleNext()
            }
        }
    }

    /**
     * Code 20: finishes a messenger connection once a binder (possibly null) arrives.
     */
    private fun onServiceConnected() {
        val connection = payload as MessengerConnection
        // Everything below runs while holding the connection's monitor, so state changes and
        // failures cannot interleave with other code that synchronizes on the connection.
        val binder = target as IBinder?
        synchronized(connection) {
            if (binder != null) {
                try {
                    // If wrapping the binder throws RemoteException, the connection fails with
                    // code 0 and returns before `state` is changed or a ConnectionTask is queued.
                    connection.messenger = TaggedHolder(binder)
                } catch (e: RemoteException) {
                    connection.fail(0, e.message)
                    return
                }
                // The state is set to 2 before the ConnectionTask is queued, so the task sees the
                // new state when it runs on the owner's executor.
                connection.state = 2
                (connection.owner.executor as ScheduledExecutorService).execute(ConnectionTask(connection, 0))
                return
            }
            // Reached only when `binder` is null.
            connection.fail(0, "Null service connection")
        }
    }

    /**
     * Code 23: chooses how to present a failed ConnectionResult. It tries, in order, a
     * pending-intent resolution, an availability error dialog, the updating dialog for code 18,
     * and otherwise reports the failure to the manager.
     */
    private fun resolveConnectionError() {
        // Does nothing unless the resolver has been started, so no activity or dialog is launched
        // for a host that is not running.
        if (!(target as ErrorResolver).started) {
            return
        }
        val result = (payload as ChangeCallback).connectionResult
        val errorCode = result.b
        // The first path needs both a nonzero code and a non-null resolution in `result.c`.
        if (errorCode != 0 && result.c != null) {
            val resolver = target as ErrorResolver
            val fragment = resolver.fragment
            val activity = resolver.getActivity()
            val resolution = result.c
            Checks.checkNotNull(resolution)
            val clientId = (payload as ChangeCallback).clientId
            val apiActivityCode = GoogleApiActivity.b
            // The intent carries the pending intent and the failing client id to
            // GoogleApiActivity, with `notify_manager` false. The result comes back to the
            // lifecycle host under request code 1.
            val intent = Intent(activity, GoogleApiActivity::class.java)
            intent.putExtra("pending_intent", resolution)
            intent.putExtra("failing_client_id", clientId)
            intent.putExtra("notify_manager", false)
            (fragment as LifecycleHost).startActivityForResult(intent, 1)
            return
        }
        val resolver = target as ErrorResolver
        val activity = resolver.getActivity()
        // A non-null resolution intent for this code means the availability helper can show its
        // own error dialog, with the resolver passed as the last argument.
        if (resolver.availability.getResolutionIntent(activity, null, result.b) != null) {
            val dialogResolver = target as ErrorResolver
            val dialogActivity = dialogResolver.getActivity()
            val fragment = dialogResolver.fragment
            dialogResolver.availability.showErrorDialog(
                dialogActivity,
                fragment as LifecycleHost,
                result.b,
                target as ErrorResolver
            )
            return
        }
        // Code 18 shows an indeterminate progress dialog under the tag
        // "GooglePlayServicesUpdatingDialog" and listens for PACKAGE_ADDED broadcasts on the
        // "package" data scheme.
        if (result.b == 18) {
            val updatingResolver = target as ErrorResolver
            val updatingActivity = updatingResolver.getActivity()
            val bar = ProgressBar(updatingActivity, null, android.R.attr.progressBarStyleLarge)
            bar.isIndeterminate = true
            bar.visibility = 0
            val builder = AlertDialog.Builder(updatingActivity)
            builder.setView(bar)
            builder.setMessage(ErrorMessages.getMessage(updatingActivity, 18))
            builder.setPositiveButton("", null)
            val dialog = builder.create()
            ApiAvailability.showDialog(updatingActivity, dialog, "GooglePlayServicesUpdatingDialog", updatingResolver)
            val context = (target as ErrorResolver).getActivity().applicationContext
            // The receiver is built from a holder that carries this runnable and the dialog.
            val callback = TaggedHolder(26, this, dialog)
            val intentFilter = IntentFilter("android.intent.action.PACKAGE_ADDED")
            intentFilter.addDataScheme("package")
            val receiver = s_2(callback)
            val sdkInt = Build.VERSION.SDK_INT
            // On SDK 33 and above the three-argument `registerReceiver` overload is used with
            // flags value 2, and older SDKs use the two-argument form.
            if (sdkInt >= 33) {
                context.registerReceiver(receiver, intentFilter, if (sdkInt >= 33) 2 else 0)
            } else {
                context.registerReceiver(receiver, intentFilter)
            }
            // The receiver keeps the context it was registered on in `b`, so it can later
            // unregister itself from that same context.
            receiver.b = context
            // If the update has already ended by the time the dialog is up, the code undoes
            // everything at once: it clears the pending error, sends message 3 to the manager's
            // handler, dismisses the dialog and unregisters the receiver.
            if (!PlayServicesUtil.isUpdating(context)) {
                val cancelResolver = target as ErrorResolver
                cancelResolver.pendingError.set(null)
                val handler = cancelResolver.manager.handler
                handler.sendMessage(handler.obtainMessage(3))
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                // Unregistering and clearing `b` happen together under the receiver's monitor, and
                // the null check means a receiver that already cleared `b` is not unregistered a
                // second time.
                synchronized(receiver) {
                    val registered = receiver.b
                    if (registered != null) {
                        registered.unregisterReceiver(receiver)
                    }
                    receiver.b = null
                }
            }
            return
        }
        // Fallback when no dialog or resolution applies. The pending error is cleared before the
        // manager handles the failure for this client id.
        val failedResolver = target as ErrorResolver
        val clientId = (payload as ChangeCallback).clientId
        failedResolver.pendingError.set(null)
        failedResolver.manager.handleFailure(result, clientId)
    }

    /**
     * Code 25: takes the batch out of the active set while holding the dispatcher's lock, then
     * dispatches it with the dispatcher's callback after the lock is released, so that dispatching
     * runs without the lock held.
     */
    private fun removeFromCollection() {
        synchronized(target as BatchDispatcher) {
            (target as BatchDispatcher).activeBatches.remove(payload as Collection<*>)
        }
        val dispatcher = target as BatchDispatcher
        dispatcher.dispatch(payload as Collection<*>, dispatcher.callback)
    }

    /**
     * Runs the branch selected by `type`. Every branch returns directly.
     */
    override fun run() {
        when (type) {
            // Code 0: delivers the outcome of a future that must already be complete. The value
            // comes from `StateFactory.getDone`.
            0 -> {
                val callback = target as NamedItem
                val value = try {
                    StateFactory.getDone(payload as PendingFuture)
                } catch (e: ExecutionException) {
                    // An ExecutionException is unwrapped, so the callback gets the real cause.
                    // Only when the cause is null does it get the wrapper itself.
                    val cause = e.cause
                    if (cause == null) {
                        callback.onFailure(e)
                        return
                    }
                    callback.onFailure(cause)
                    return
                } catch (e: RuntimeException) {
                    callback.onFailure(e)
                    return
                } catch (e: Error) {
                    callback.onFailure(e)
                    return
                }
                // `onSuccess` is reached only if `getDone` did not throw. Each failure path
                // returns first, so the callback is told exactly once.
                callback.onSuccess(value)
                return
            }

            // Code 1: a timeout guard. If the future is still running it is cancelled with
            // interruption, a warning is logged and the optional timeout callback runs. A future
            // that is already done or cancelled is left alone.
            1 -> {
                val future = payload as Future<*>
                if (!future.isDone && !future.isCancelled) {
                    future.cancel(true)
                    u_2.e("BillingClient", "Async task is taking too long, cancel it!")
                    val onTimeout = target as Runnable?
                    onTimeout?.run()
                }
                return
            }

            // Code 2: logs the work id, then passes the entry to the tracker's scheduler.
            2 -> {
                val logger = WorkLog.get()
                val tag = DelayedWorkTracker.TAG
                val spec = payload as WorkEntry
                logger.debug(tag, "Scheduling work " + spec.id)
                (target as DelayedWorkTracker).scheduler.schedule(spec)
                return
            }

            // Code 3: when called on the main thread it sends itself to the worker and does
            // nothing else, so the task body only ever runs off the main thread.
            3 -> {
                val host = payload as WorkerHost
                host.checkState()
                if (ThreadChecks.onMainThread()) {
                    host.scheduler().runOnWorker(this)
                } else {
                    val task = target as DelayedTask
                    // A zero `scheduledAt` means no run is pending. Resetting it before `execute`
                    // means that a second copy of this runnable, for example one timestamp of 1200
                    // followed by two runs, executes the task only once.
                    val wasScheduled = task.scheduledAt != 0L
                    task.scheduledAt = 0L
                    if (wasScheduled) {
                        task.execute()
                    }
                }
                return
            }

            // Code 4: checks that it is on the worker thread and that the client is initialized,
            // then posts a SwitchRunnable with the client, app info, receiver, 9 and false.
            4 -> {
                val client = (target as AppMeasurementDynamiteService).c.serviceClient()
                client.checkOnWorkerThread()
                client.checkInitialized()
                val appInfo = client.appInfo(false)
                client.post(SwitchRunnable(client, appInfo, payload as M_2, 9, false))
                return
            }

            // Code 5: a null value from `property.c.b()` selects clearing the property and any
            // other value selects saving it. Both need the package name in `property.a` to be
            // non-null and do nothing when `findApp` returns null.
            5 -> {
                val binder = target as ServiceBinder
                binder.engine.ensureInitialized()
                val property = payload as zzah
                val value = property.c.b()
                val engine = binder.engine
                if (value == null) {
                    val packageName = property.a
                    Checks.checkNotNull(packageName)
                    val appInfo = engine.findApp(packageName)
                    if (appInfo != null) {
                        engine.clearConditionalProperty(property, appInfo)
                    }
                } else {
                    val packageName = property.a
                    Checks.checkNotNull(packageName)
                    val appInfo = engine.findApp(packageName)
                    if (appInfo != null) {
                        engine.saveConditionalProperty(property, appInfo)
                    }
                }
                return
            }

            // Code 6: after the thread and started checks, `appInfo.a` must not be empty.
            // `prepareApp` always runs before `registerApp`.
            6 -> {
                val binder = target as ServiceBinder
                binder.engine.ensureInitialized()
                val engine = binder.engine
                engine.scheduler().checkOnWorkerThread()
                engine.checkStarted()
                val appInfo = payload as zzr
                Checks.checkNotEmpty(appInfo.a)
                engine.prepareApp(appInfo)
                engine.registerApp(appInfo)
                return
            }

            // Code 7: answers the receiver with a session id, or with null when consent is denied,
            // the session has expired or no id is stored.
            7 -> {
                val api = target as MeasurementApi
                val sessionTracker = (api.host as MeasurementHost).sessionTracker
                MeasurementHost.requireActive(sessionTracker)
                val host = sessionTracker.host as MeasurementHost
                val prefs = host.prefs
                MeasurementHost.requireInitialized(prefs)
                val sessionId: Long?
                if (!prefs.consentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    val log = host.log
                    MeasurementHost.requireReady(log)
                    log.debug.log("Analytics storage consent denied; will not get session id")
                    sessionId = null
                } else {
                    val sessionPrefs = host.prefs
                    MeasurementHost.requireInitialized(sessionPrefs)
                    if (!sessionPrefs.isSessionExpired(System.currentTimeMillis())) {
                        val storedId = sessionPrefs.sessionId
                        // A stored value of 0 counts as having no session: stored 0 sends null,
                        // while stored 42 sends 42 through `sendLong`.
                        sessionId = if (storedId.get() != 0L) storedId.get() else null
                    } else {
                        sessionId = null
                    }
                }
                val resultHost = api.host as MeasurementHost
                val receiver = payload as M_2
                if (sessionId != null) {
                    val utils = resultHost.utils
                    MeasurementHost.requireInitialized(utils)
                    utils.sendLong(receiver, sessionId)
                } else {
                    try {
                        // A RemoteException while answering is logged and not rethrown, so the
                        // worker thread keeps running.
                        receiver.F(null)
                    } catch (e: RemoteException) {
                        val log = resultHost.log
                        MeasurementHost.requireReady(log)
                        log.error.logArg(e, "getSessionId failed with exception")
                    }
                }
                return
            }

            // Code 8: compares the proposed DMA consent with the one saved under
            // "dma_consent_settings" and stores it only if its source may override the saved
            // source.
            8 -> {
                val api = target as MeasurementApi
                val host = api.host as MeasurementHost
                val prefs = host.prefs
                MeasurementHost.requireInitialized(prefs)
                prefs.checkOnWorkerThread()
                prefs.checkOnWorkerThread()
                val current = DmaConsent.parse(prefs.preferences().getString("dma_consent_settings", null))
                val proposed = payload as DmaConsent
                val currentSource = current.source
                val proposedSource = proposed.source
                // `ConsentRules.canOverride` takes the proposed source first and the current one
                // second, and its result alone decides whether anything is written.
                val canOverride = ConsentRules.canOverride(proposedSource, currentSource)
                val log = host.log
                if (canOverride) {
                    val editor = prefs.preferences().edit()
                    editor.putString("dma_consent_settings", proposed.serialized)
                    // `apply` writes the preference in the background. The new value is read back
                    // through the same preferences before the follow-up client task is posted.
                    editor.apply()
                    MeasurementHost.requireReady(log)
                    log.info.logArg(proposed, "Setting DMA consent(FE)")
                    val consentHost = api.host as MeasurementHost
                    // With a remote service, a ClientTask with code 1 is posted. Otherwise a
                    // ClientAppTask is posted only when the client reports it can send consent.
                    if (consentHost.serviceClient().usesRemoteService()) {
                        val client = consentHost.serviceClient()
                        client.checkOnWorkerThread()
                        client.checkInitialized()
                        client.post(ClientTask(client, 1))
                    } else {
                        val client = consentHost.serviceClient()
                        client.checkOnWorkerThread()
                        client.checkInitialized()
                        if (client.canSendConsent()) {
                            val appInfo = client.appInfo(false)
                            client.post(ClientAppTask(client, appInfo, 1))
                        }
                    }
                } else {
                    MeasurementHost.requireReady(log)
                    val source: Int = proposedSource
                    // A rejected proposal only logs its source at verbose level. Nothing is stored
                    // or sent.
                    log.verbose.logArg(source, "Lower precedence consent source ignored, proposed source")
                }
                return
            }

            // Code 9: on SDK below 30 the whole branch does nothing. On SDK 30 and above it queues
            // the given trigger URIs and processes the queue.
            9 -> {
                val api = payload as MeasurementApi
                api.checkOnWorkerThread()
                if (Build.VERSION.SDK_INT >= 30) {
                    val prefs = (api.host as MeasurementHost).prefs
                    MeasurementHost.requireInitialized(prefs)
                    val timestamps: SparseArray<*> = prefs.triggerUriTimestamps()
                    // A URI is skipped when the timestamp array has an entry under its `c` value
                    // that is at least its `b`. For example, a stored 500 skips a `b` of 400 but
                    // queues a `b` of 600.
                    @Suppress("UNCHECKED_CAST")
                    for (triggerUri in target as List<zzog>) {
                        val source = triggerUri.c
                        if (timestamps.contains(source) && timestamps.get(source) as Long >= triggerUri.b) {
                            continue
                        }
                        api.pendingTriggerUris().add(triggerUri)
                    }
                    // Processing runs once after the loop, even if every URI was skipped.
                    api.processTriggerUris()
                }
                return
            }

            // Code 10: clears `connecting` and, if the client is not yet connected, installs the
            // service, starts the idle timer and flushes queued work. All of this happens under
            // the connector's lock.
            10 -> {
                val connector = target as ServiceConnector
                synchronized(connector) {
                    connector.connecting = false
                    val client = connector.client
                    if (!client.isConnected()) {
                        val log = (client.host as MeasurementHost).log
                        MeasurementHost.requireReady(log)
                        log.trace.log("Connected to remote service")
                        val service = payload as MeasurementService
                        client.checkOnWorkerThread()
                        client.service = service
                        client.startIdleTimer()
                        client.flushQueue()
                    }
                }
                // The connection executor is shut down and cleared whether or not the service was
                // installed above, and outside the connector's lock.
                val client = (target as ServiceConnector).client
                val executor = client.connectionExecutor
                if (executor != null) {
                    executor.shutdownNow()
                    client.connectionExecutor = null
                }
                return
            }

            // Code 11: the queue list is created on first use, then the runnable is added and the
            // queue processed, all after the worker-thread check.
            11 -> {
                val engine = payload as MeasurementEngine
                engine.ensureInitialized()
                engine.scheduler().checkOnWorkerThread()
                if (engine.pendingRunnables == null) {
                    engine.pendingRunnables = ArrayList()
                }
                engine.pendingRunnables!!.add(target as Runnable)
                engine.processQueue()
                return
            }

            // Code 12: locks the request first and then the job. The ready callback fires only if
            // this request is still among the job's callbacks, and the pending count drops in
            // either case.
            12 -> {
                val request = payload as ResourceRequest
                request.stateVerifier.throwIfRecycled()
                synchronized(request.lock) {
                    synchronized(target as ResourceJob) {
                        val callbacks = (target as ResourceJob).callbacks
                        val callback = payload as ResourceRequest
                        val entry = CallbackEntry(callback, CallbackExecutors.direct)
                        if ((callbacks.entries as ArrayList<*>).contains(entry)) {
                            (target as ResourceJob).resource.acquire()
                            val job = target as ResourceJob
                            val readyCallback = payload as ResourceRequest
                            try {
                                readyCallback.onResourceReady(job.resource, job.dataSource, job.fromAlternateKey)
                            } catch (e: Throwable) {
                                // Any throwable from the callback is wrapped in
                                // ResourceCallbackException. That skips the removal and the
                                // pending decrement for this run.
                                throw ResourceCallbackException(e)
                            }
                            (target as ResourceJob).removeCallback(payload as ResourceRequest)
                        }
                        (target as ResourceJob).decrementPending()
                    }
                }
                return
            }

            // Code 13: see `runAndRelease`.
            13 -> {
                runAndRelease()
                return
            }

            // Code 14: runs the continuation on the finished result and chains the listener onto
            // the task it returns.
            14 -> {
                val listener = target as ContinuationListener
                val next = try {
                    listener.continuation.then(payload as AsyncResult) as AsyncResult?
                } catch (e: RuntimeExecutionFailure) {
                    // A RuntimeExecutionFailure is unwrapped when its cause is an Exception, so
                    // the result task fails with the underlying error rather than the wrapper.
                    if (e.cause is Exception) {
                        listener.resultTask.setException(e.cause as Exception)
                        return
                    }
                    listener.resultTask.setException(e)
                    return
                } catch (e: Exception) {
                    listener.resultTask.setException(e)
                    return
                }
                // A null continuation result is reported as a NullPointerException through the
                // listener, not through `resultTask`.
                if (next == null) {
                    listener.onFailure(NullPointerException("Continuation returned null"))
                } else {
                    // The listener is attached for success, failure and cancellation, using the
                    // immediate executor, so the outcome of `next` flows straight on.
                    val executor = ImmediateExecutors.immediate
                    next.addOnSuccessListener(executor, listener)
                    next.addOnFailureListener(executor, listener)
                    next.addOnCanceledListener(executor, listener)
                }
                return
            }

            // Code 15: reads the listener under the forwarder's lock. If it has been cleared to
            // null the result is dropped.
            15 -> {
                synchronized((target as SuccessForwarder).lock) {
                    val listener = (target as SuccessForwarder).listener as SuccessListener?
                    if (listener != null) {
                        listener.onSuccess((payload as AsyncResult).getResult())
                    }
                }
                return
            }

            // Code 16: resumes the continuation with Unit without dispatching again, passing the
            // handler dispatcher.
            16 -> {
                @Suppress("UNCHECKED_CAST")
                (payload as CancellableContinuation<Unit>).resumeUndispatched(target as HandlerDispatcher, Unit)
                return
            }

            // Code 17: calls the reflective stop method on the activity thread, preferring the
            // variant that takes a reason string and falling back to `performStop` when that one
            // is null.
            17 -> {
                try {
                    val stopWithReason = ActivityRecreateHelper.performStopWithReason
                    val token = target
                    val activityThread = payload
                    if (stopWithReason != null) {
                        stopWithReason.invoke(activityThread, token, false, "AppCompat recreation")
                        return
                    }
                    ActivityRecreateHelper.performStop.invoke(activityThread, token, false)
                    return
                } catch (e: RuntimeException) {
                    // Only an exception whose class is exactly RuntimeException and whose message
                    // starts with "Unable to stop" is rethrown. Subclasses and other messages are
                    // swallowed.
                    if (e.javaClass == RuntimeException::class.java &&
                        e.message != null &&
                        e.message!!.startsWith("Unable to stop")
                    ) {
                        throw e
                    }
                    return
                } catch (e: Throwable) {
                    // Every other throwable is logged under "ActivityRecreator" and swallowed.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e)
                    return
                }
            }

            // Code 18: passes the current snapshot to each listener in iteration order. If the
            // reference is still empty, no listener is called.
            18 -> {
                val snapshot = (payload as AtomicReference<*>).get() as StateSnapshot?
                if (snapshot != null) {
                    val iterator = (target as StateStore).listeners.iterator()
                    while (iterator.hasNext()) {
                        @Suppress("UNCHECKED_CAST")
                        (iterator.next() as Function1<Any?, Any?>).invoke(snapshot)
                    }
                }
                return
            }

            // Code 19: a null font target, or a null typeface passed through, is handed over
            // without checks. Nothing happens only when the target is null.
            19 -> {
                val fontTarget = (payload as TaggedDelegate).target as FontTarget?
                fontTarget?.onFontLoaded(target as Typeface?)
                return
            }

            // Code 20: see `onServiceConnected`.
            20 -> {
                onServiceConnected()
                return
            }

            // Code 21: nothing is delivered while the provider has no listener.
            21 -> {
                val listener = (payload as NotificationInformationListenerProvider).notificationInformationListener
                listener?.onNotificationInformationReceived(target as NotificationInformation)
                return
            }

            // Code 22: looks up the client entry for the callback's key and does nothing if the
            // manager no longer holds one.
            22 -> {
                val callback = target as ConnectionCallback
                val entry = (callback.manager as ApiManager).clients[callback.key as ClientKey] as ApiClientEntry?
                if (entry != null) {
                    val result = payload as ConnectionResult
                    // A result whose `b` is 0 takes the success path and sets `connected`. Any
                    // other result is passed as-is to `onConnectionFailed`.
                    if (result.b == 0) {
                        callback.connected = true
                        val client = callback.client as ApiClient
                        // Clients that need sign-in fetch the remote service only when an accessor
                        // is present, using the stored scopes. Other clients fetch it at once with
                        // their own scopes.
                        if (client.requiresSignIn()) {
                            if (callback.connected) {
                                val accessor = callback.accessor as ServiceAccessor?
                                if (accessor != null) {
                                    client.getRemoteService(accessor, callback.scopes as Set<*>)
                                }
                            }
                        } else {
                            try {
                                client.getRemoteService(null, client.getScopes())
                            } catch (e: SecurityException) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e)
                                client.disconnect("Failed to get service from broker.")
                                entry.onConnectionFailed(ConnectionResult(10), null)
                            }
                        }
                    } else {
                        entry.onConnectionFailed(result, null)
                    }
                }
                return
            }

            23 -> {
                resolveConnectionError()
                return
            }

            // Code 24: runs the callable and settles the source with either its value or an error.
            24 -> {
                val task = payload as Callable<*>
                val source = target as ResultSource
                val value = try {
                    task.call()
                } catch (e: MlTaskException) {
                    source.setError(e)
                    return
                } catch (e: Exception) {
                    source.setError(MlTaskException("Internal error has occurred when executing ML Kit tasks", e))
                    return
                }
                source.setResult(value)
                return
            }

            // Code 25: see `removeFromCollection`.
            25 -> {
                removeFromCollection()
                return
            }

            // Code 26: forwards `payload` itself to the registry's observer.
            26 -> {
                (target as ListenerRegistryApi).observer.onNext(payload)
                return
            }

            else -> {
                // Code 27 and any other code: turns the pending barcode-detection durations into
                // one latency summary per key, logs each one on the background executor, and then
                // drops the event.
                val aggregator = payload as EventAggregator
                val pendingEvents = aggregator.pendingEvents
                val event = EventName.AGGREGATED_ON_DEVICE_BARCODE_DETECTION
                val durations = pendingEvents.get(event) as EventMultimap?
                if (durations != null) {
                    // One log task is queued per key, and each carries that key's own statistics.
                    for (key in durations.keys() as KeySet) {
                        // A key with no stored collection is treated as an empty list.
                        @Suppress("UNCHECKED_CAST")
                        val stored = (durations.map as Map<Any?, Collection<*>?>)[key]
                        val values = (stored ?: ArrayList<Any?>(3)) as List<*>
                        // A RandomAccess list gets the random-access view, and any other list gets
                        // the sequential view.
                        val view = if (values is RandomAccess) {
                            RandomAccessListView(durations, key, values, null)
                        } else {
                            ListView(durations, key, values, null)
                        }
                        // The values are copied before sorting, so the stored multimap keeps its
                        // order. For example, durations 30, 10, 20 become 10, 20, 30.
                        @Suppress("UNCHECKED_CAST")
                        val sorted = ArrayList<Long>(view as Collection<Long>)
                        Collections.sort(sorted)
                        val latencyBuilder = LatencyStatsBuilder()
                        var total = 0L
                        for (duration in sorted) {
                            total += duration
                        }
                        // With 10, 20, 30 the total is 60 and the average is 20. Masking with
                        // Long.MAX_VALUE clears the sign bit, so a non-negative value is unchanged
                        // and -1 would become Long.MAX_VALUE.
                        latencyBuilder.average = total / sorted.size and Long.MAX_VALUE
                        // The percentiles are taken from the sorted copy: 100 gives the max, 0 the
                        // min, and 75, 50 and 25 the quartiles.
                        latencyBuilder.max = EventAggregator.percentile(sorted, 100.0) and Long.MAX_VALUE
                        latencyBuilder.p75 = EventAggregator.percentile(sorted, 75.0) and Long.MAX_VALUE
                        latencyBuilder.median = EventAggregator.percentile(sorted, 50.0) and Long.MAX_VALUE
                        latencyBuilder.p25 = EventAggregator.percentile(sorted, 25.0) and Long.MAX_VALUE
                        latencyBuilder.min = EventAggregator.percentile(sorted, 0.0) and Long.MAX_VALUE
                        val latency = LatencyStats(latencyBuilder)
                        val size = sorted.size
                        val context = target as DetectorContext
                        val detectionKey = key as DetectionKey
                        val logEvent = p_2()
                        // The client type comes from the scanner options: thick when `thick` is
                        // set, otherwise thin.
                        logEvent.c = if ((context.options as ScannerConfig).thick) ClientType.TYPE_THICK else ClientType.TYPE_THIN
                        val durationBuilder = DurationStatsBuilder()
                        // The count is masked to 31 bits in the same way as the latency values are
                        // masked to 63 bits.
                        durationBuilder.count = size and 0x7fffffff
                        durationBuilder.key = detectionKey
                        durationBuilder.latency = latency
                        logEvent.f = DurationStats(durationBuilder)
                        val mapBuilder = MapBuilder(logEvent, 0)
                        val tag = aggregator.getTag()
                        // Logging runs on the shared background executor, so the aggregation does
                        // not wait for it.
                        BackgroundExecutor.INSTANCE.execute(EventLogTask(aggregator, mapBuilder, event, tag))
                    }
                    // The event is removed only after every key has been queued. If the event has
                    // no entry at all, nothing is removed.
                    pendingEvents.remove(event)
                }
                return
            }
        }
    }

    /**
     * Code 0 shows the simple class name followed by the callback's own string, and every other
     * code uses Object's default.
     */
    override fun toString(): String {
        return when (type) {
            0 -> {
                TaskRunnable::class.java.simpleName + "," + (target as NamedItem)
            }
            else -> {
                super.toString()
            }
        }
    }
}
