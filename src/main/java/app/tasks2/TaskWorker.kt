/*
 * Runs one of many unrelated small jobs, chosen by an integer kind, on whatever thread or executor
 * calls run. The jobs include launching an activity, queue handoff, bridging a future into a
 * coroutine continuation, full startup of a measurement runtime, settings changes on an analytics
 * front, service-connection callbacks, completing task continuations, draining serial executors,
 * cancelling a notification, handling a sign-in response, and cleaning up references or
 * subscriptions. Every constructor fills the same two slots, owner and payload, but the slot each
 * argument lands in differs by kind, and run casts the slots back to the types that kind expects.
 * Kinds 17 and 19 use payload as a mutable "current task" slot while looping, and toString reports
 * that slot only for kind 19.
 */
package app.tasks2

import app.billing.ScaffoldContentOwner

import app.parcel.AnalyticsFront
import app.parcel.AppIdResolver
import app.parcel.AppIdentity
import app.parcel.AppReceiver
import app.parcel.ConsentSettings
import app.parcel.ConsentStatus
import app.parcel.ConsentType
import app.parcel.DmaConsent
import app.parcel.EventModule
import app.parcel.InitParams
import app.parcel.JobComponent
import app.parcel.LocalStore
import app.parcel.MeasurementFlags
import app.parcel.MeasurementLog
import app.parcel.MeasurementRuntime
import app.parcel.PageSink
import app.parcel.RuntimeContext
import app.parcel.ScheduledRunnable
import app.parcel.ServiceConnector
import app.parcel.ServiceHolder
import app.parcel.TcfPreferenceListener

import app.bridge.CodeAreaChangeCallback

import app.init.CancellableContinuation
import app.init.CoroutineExceptionHandling
import app.init.HandlerDispatcher

import api.DeferredTask

import clients.BaseClient

import common.AccountAccessor
import common.AccountAccessorProxy
import common.AccountAccessorStub
import common.Checks

import concurrency.FutureValues

import coresetup.CoreSetup

import di.LoggingContainer

import dispatch.SerialDispatcher

import draw.FirstDrawListener

import engine.CallbackEntry
import engine.CallbackFailedException
import engine.LoadJob

import futures.ObservedFuture

import health.HealthMonitor

import lifecycle.ActivityCallbacks

import loading.LoadRequest

import logentry.CallLogEntry

import logging.LoggerProvider

import logs.LogDispatch
import logs.LogLevel

import observe.Subscription
import observe.SubscriptionSet

import perf.StartupTracker

import platform.AppPackageInfo
import platform.InstantAppCheck

import prefs.ValueHolder

import queueing.QueueDispatcher
import queueing.QueuedRequest

import refs.TrackedReference

import sequential.SerialExecutor

import signin.SignInHandler

import support.ErrorDelivery

import tasks.BaseTask
import tasks.ContinuationEntry
import tasks.FailureListener
import tasks.FailureListenerEntry
import tasks.TaskExecutionException
import tasks.TaskImpl

import threads.ExecutorHolder
import threads.ThreadChecks

import android.app.Application
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log

import com.emarsys.mobileengage.push.PushInternal
import com.emarsys.mobileengage.service.NotificationData
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.internal.measurement.FeatureFlagGate
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.gms.measurement.internal.ConditionalProperty
import com.google.android.gms.measurement.internal.EventRecord
import com.google.android.gms.measurement.internal.UserProperty
import com.google.android.gms.signin.internal.SignInResponse

import java.lang.ref.ReferenceQueue
import java.security.SecureRandom
import java.util.Arrays
import java.util.EnumMap
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level

import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runnable whose work is selected by [kind]; [owner] and [payload] hold the objects that work acts on.
 */
class TaskWorker : Runnable {
    /**
     * Fixed at construction and read only by run and toString; 0 through 25 have their own
     * branches in run, and any other value falls to the branch that disposes a subscription.
     */
    val kind: Int
    /**
     * Immutable partner object for the job; depending on the kind it holds the receiver of the
     * work (a runtime, front or executor) or a plain argument such as a token or a listener.
     */
    val owner: Any?
    var payload: Any? = null

    /**
     * General form where the caller picks the kind; kinds such as 1, 8 and 11 to 18 and 22 to 25
     * have no typed constructor and are built through this or the reversed overload, so the caller
     * must put the objects in the slots that the branch in run casts.
     */
    constructor(kind: Int, value: Any?, value1: Any?) {
        this.kind = kind
        owner = value

        this.payload = value1
    }

    // Same as above, but the first object becomes the payload and the second the owner.
    constructor(kind: Int, value: Any?, value1: Any?, reversed: Boolean) {
        this.kind = kind
        this.payload = value
        owner = value1
    }

    /**
     * Builds the runtime-startup job; run casts payload with a non-null cast, so params must not
     * be null or branch 3 throws after the runtime's event module has already been created.
     */
    constructor(runtime: MeasurementRuntime, params: InitParams?) : super() {
        kind = 3
        owner = runtime
        payload = params
    }

    /**
     * Builds the job that clears a conditional property; the bundle must be non-null because
     * branch 4 casts it to Bundle.
     */
    constructor(front: AnalyticsFront, bundle: Bundle?) : super() {
        kind = 4
        owner = front
        payload = bundle
    }

    /**
     * Unlike most typed constructors, this one puts the first argument in payload and the token in
     * owner; branch 21 reads them in that swapped order.
     */
    constructor(pushInternal: PushInternal, token: String?) : super() {
        kind = 21
        this.payload = pushInternal
        this.owner = token
    }

    /**
     * The flag is passed to the front unchanged, so a null value reaches setCollectionEnabled as
     * null.
     */
    constructor(front: AnalyticsFront, enabled: Boolean?) : super() {
        kind = 6
        owner = front
        payload = enabled
    }

    /**
     * The reference doubles as the monitor that branch 5 notifies once a value is stored, so a
     * waiting caller must wait on this same object.
     */
    constructor(front: AnalyticsFront, atomicReference: AtomicReference<*>?) : super() {
        kind = 5
        this.owner = front
        this.payload = atomicReference
    }

    /**
     * Context goes to payload and the notification data to owner; branch 20 tolerates null data
     * but needs a non-null context.
     */
    constructor(context: Context, notificationData: NotificationData?) : super() {
        kind = 20
        payload = context
        owner = notificationData
    }

    /**
     * The component name may be null and is handed to the connector's disconnect handling as is.
     */
    constructor(holder: ServiceHolder, componentName: ComponentName?) : super() {
        kind = 9
        owner = holder
        payload = componentName
    }

    /**
     * Branch 10 casts the result to a non-null ConnectionResult, so a null argument makes that
     * branch throw.
     */
    constructor(holder: ServiceHolder, connectionResult: ConnectionResult?) : super() {
        kind = 10
        owner = holder
        payload = connectionResult
    }

    /**
     * A null callback is allowed; branch 7 uses it to clear the front's event interceptor when
     * that is permitted.
     */
    constructor(appMeasurementDynamiteService: AppMeasurementDynamiteService, codeAreaChangeCallback: CodeAreaChangeCallback?) : super() {
        kind = 7
        owner = appMeasurementDynamiteService
        payload = codeAreaChangeCallback
    }

    /**
     * Intent goes to payload and the application to owner; branch 0 starts the activity from the
     * application context.
     */
    constructor(intent: Intent, context: Application) : super() {
        kind = 0
        payload = intent
        owner = context
    }

    /**
     * Future goes to payload and continuation to owner; branch 2 reads them back in that order.
     */
    constructor(futureToObserve: ObservedFuture<*>, continuation: CancellableContinuation<*>) : super() {
        kind = 2
        payload = futureToObserve
        owner = continuation
    }

    /**
     * Payload starts as null here; workOnQueue stores each polled runnable in it while that
     * runnable runs, and toString reads it to tell running from idle.
     */
    constructor(executor: SerialExecutor?) : super() {
        kind = 19
        owner = executor
    }

    /**
     * Each branch casts owner and payload to the types its constructor stored, so a worker built
     * with a kind that does not match its objects fails with a ClassCastException here rather than
     * at construction.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // The intent is read before the try so the catch block can include it in the log
                // entry.
                val intent = payload as Intent
                try {
                    (owner as Application).startActivity(intent)
                } catch (exception: Exception) {
                    val logEntry = CallLogEntry(
                        TaskWorker::class.java, ScaffoldContentOwner.getCallerMethodName(),
                        mapOf(
                            "intent" to intent,
                            "exception" to exception,
                        ),
                        null
                    )
                    // Launch failures are swallowed; they reach the debug log only once core setup
                    // has happened, and before that the exception is dropped without any trace.
                    if (CoreSetup.isSetup()) {
                        LogDispatch.log((LoggerProvider.get() as LoggingContainer).logger, LogLevel.DEBUG, logEntry)
                    }
                }
            }

            1 -> {
                // The put call can block until the queue has room for the request.
                try {
                    (owner as QueueDispatcher).queue.put(payload as QueuedRequest)
                } catch (e: InterruptedException) {
                    // The interrupt flag is restored so code further up can still see it; the
                    // request is not queued in that case.
                    Thread.currentThread().interrupt()
                }
            }

            2 -> {
                // Payload holds the future and owner the continuation, matching the typed
                // constructor for kind 2.
                val future = payload as ObservedFuture<*>
                val continuation = owner as CancellableContinuation<Any?>
                // A cancelled future cancels the continuation with a null cause and never reads
                // the future's value.
                if (future.isCancelled) {
                    continuation.cancelWith(null)
                } else {
                    try {
                        // Otherwise the future's value resumes the continuation, or its failure
                        // cause does when the future failed.
                        val result = FutureValues.awaitUninterruptibly(future)
                        continuation.resumeWith(Result.success(result))
                    } catch (ee: ExecutionException) {
                        // An ExecutionException without a cause is turned into a
                        // NullPointerException thrown out of run, and the continuation is then
                        // never resumed.
                        val cause = ee.cause ?: throw NullPointerException()
                        continuation.resumeWith(Result.failure(cause))
                    }
                }
            }

            3 -> {
                // Startup of the measurement runtime: creates and initializes its components in order.
                val runtime = owner as MeasurementRuntime
                // Startup must run on the runtime's worker thread; both the existence check and
                // the thread check happen before any component is created.
                val worker = runtime.worker
                MeasurementRuntime.ensureInitialized(worker)
                worker.checkOnWorkerThread()
                val config = runtime.config

                // The event, identity, local store and service connector components are created,
                // initialized and attached to the runtime before utils, state, identity details
                // and jobs are filled in further down.
                val events = EventModule(runtime)
                events.initializeComponent()
                runtime.events = events

                val params = payload as InitParams
                val initParams = params.initParams
                // Without start parameters the dynamite version recorded in the identity is 0.
                val dynamiteVersion = if (initParams == null) 0L else initParams.dynamiteVersion
                val identity = AppIdentity(runtime, params.bundledVersion, dynamiteVersion)
                identity.initialize()
                runtime.identity = identity

                val localStore = LocalStore(runtime)
                localStore.initialize()
                runtime.localStore = localStore

                val connector = ServiceConnector(runtime)
                connector.initialize()
                runtime.serviceConnector = connector

                // Each component in this branch refuses a second initialization with "Can't
                // initialize twice", so running kind 3 twice on one runtime throws at the first
                // already-initialized component.
                val utils = runtime.utils
                if (utils.initialized) {
                    throw IllegalStateException("Can't initialize twice")
                }
                utils.checkOnWorkerThread()
                // A zero from the first draw causes one more draw, and a zero from the second draw
                // is reported as a warning.
                val random: Random = SecureRandom()
                var nextLong = random.nextLong()
                if (nextLong == 0L) {
                    nextLong = random.nextLong()
                    if (nextLong == 0L) {
                        val utilsLog = (utils.runtime as MeasurementRuntime).log
                        MeasurementRuntime.ensureInitialized(utilsLog)
                        utilsLog.internalWarning.log("Utils falling back to Random for random id")
                    }
                }
                // The drawn value is stored as the utils random id before the component is counted
                // as initialized.
                utils.randomId.set(nextLong)
                val utilsRuntime = utils.runtime as MeasurementRuntime
                // Each component bumps initializedComponents exactly once when it finishes; the
                // total is compared with componentCount after all of them are done.
                utilsRuntime.initializedComponents.incrementAndGet()
                utils.initialized = true

                val state = runtime.state
                if (state.initialized) {
                    throw IllegalStateException("Can't initialize twice")
                }
                // Opens the measurement shared-preferences file in private mode; every later read
                // of state.prefs in this branch depends on this assignment.
                state.prefs = (state.runtime as MeasurementRuntime).context
                    .getSharedPreferences("com.google.android.gms.measurement.prefs", 0)
                // hasBeenOpened keeps the value read before this run, so it is false on the very
                // first start only, while the stored flag is switched to true for later starts.
                state.hasBeenOpened = state.prefs.getBoolean("has_been_opened", false)
                if (!state.hasBeenOpened) {
                    val edit = state.prefs.edit()
                    edit.putBoolean("has_been_opened", true)
                    edit.apply()
                }
                // The interval is clamped to at least 0 and then must be strictly positive, so a
                // flag value of -5 becomes 0 and makes checkArgument throw, stopping startup.
                val maxInterval = maxOf(0L, MeasurementFlags.healthMonitorInterval.get(null) as Long)
                val monitor = HealthMonitor()
                monitor.state = state
                Checks.checkNotEmpty("health_monitor")
                Checks.checkArgument(maxInterval > 0L)
                // All three health-monitor keys share the "health_monitor" prefix that was checked
                // as non-empty above.
                monitor.startKey = "health_monitor:start"
                monitor.countKey = "health_monitor:count"
                monitor.valueKey = "health_monitor:value"
                monitor.interval = maxInterval
                state.healthMonitor = monitor
                (state.runtime as MeasurementRuntime).initializedComponents.incrementAndGet()
                state.initialized = true

                // This is the same identity object created and assigned to the runtime a few steps
                // earlier.
                val identityState = runtime.identity
                if (identityState.initialized) {
                    throw IllegalStateException("Can't initialize twice")
                }
                val identityRuntime = identityState.runtime as MeasurementRuntime
                val log = identityRuntime.log
                MeasurementRuntime.ensureInitialized(log)
                log.verbose.logValues(identityState.sdkVersion, "sdkVersion bundled with app, dynamiteVersion", identityState.dynamiteVersion)

                val context = identityRuntime.context
                val packageName = context.packageName
                val packageManager = context.packageManager
                val emptyAppId = ""
                // The installer stays "unknown" when the lookup throws; a null answer becomes
                // "manual_install", and the one package compared below becomes an empty string.
                var installer: String? = "unknown"
                var appName: String
                var versionName: String?
                var versionCode: Int
                if (packageManager != null) {
                    versionName = "Unknown"
                    try {
                        // getInstallerPackageName throws IllegalArgumentException for a package it
                        // does not know; that case is logged and keeps the default.
                        installer = packageManager.getInstallerPackageName(packageName)
                    } catch (e: IllegalArgumentException) {
                        MeasurementRuntime.ensureInitialized(log)
                        log.error.logValue(MeasurementLog.wrapAppId(packageName), "Error retrieving app installer package name. appId")
                    }
                    if (installer == null) {
                        installer = "manual_install"
                    } else if ("com.android.vending" == installer) {
                        installer = ""
                    }
                    appName = "Unknown"
                    try {
                        // A null package info and a missing package both leave versionName and
                        // appName as "Unknown" and set versionCode to Int.MIN_VALUE; a label that
                        // is null or empty also falls back to "Unknown".
                        val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
                        if (packageInfo == null) {
                            versionName = "Unknown"
                            appName = "Unknown"
                            versionCode = Int.MIN_VALUE
                        } else {
                            val applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo)
                            appName = if (!TextUtils.isEmpty(applicationLabel)) applicationLabel.toString() else "Unknown"
                            versionName = packageInfo.versionName
                            versionCode = packageInfo.versionCode
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        MeasurementRuntime.ensureInitialized(log)
                        // appName is still "Unknown" here because NameNotFoundException can only
                        // come from getPackageInfo, which runs before the label lookup.
                        log.error.logValues(MeasurementLog.wrapAppId(packageName), "Error retrieving package info. appId, appName", appName)
                        versionCode = Int.MIN_VALUE
                    }
                } else {
                    // Without a package manager the installer keeps its "unknown" default and
                    // every other identity field gets its fallback value.
                    MeasurementRuntime.ensureInitialized(log)
                    log.error.logValue(MeasurementLog.wrapAppId(packageName), "PackageManager is null, app identity information might be inaccurate. appId")
                    versionName = "Unknown"
                    appName = "Unknown"
                    versionCode = Int.MIN_VALUE
                }
                identityState.packageName = packageName
                identityState.installerPackage = installer
                identityState.versionName = versionName
                identityState.versionCode = versionCode
                identityState.appName = appName
                // The install timestamp is always reset to 0 here.
                identityState.installTimestamp = 0L

                // The scion state only chooses which message is logged; 0 also turns on the
                // verbose app-id message after the id is resolved, and any value not listed logs
                // both a disabled message and an internal error.
                val scionState = identityRuntime.getScionState()
                when (scionState) {
                    0 -> {
                        MeasurementRuntime.ensureInitialized(log)
                        log.verbose.log("App measurement collection enabled")
                    }
                    1 -> {
                        MeasurementRuntime.ensureInitialized(log)
                        log.info.log("App measurement deactivated via the manifest")
                    }
                    3 -> {
                        MeasurementRuntime.ensureInitialized(log)
                        log.info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)")
                    }
                    4 -> {
                        MeasurementRuntime.ensureInitialized(log)
                        log.info.log("App measurement disabled via the manifest")
                    }
                    6 -> {
                        MeasurementRuntime.ensureInitialized(log)
                        log.warning.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics")
                    }
                    7 -> {
                        MeasurementRuntime.ensureInitialized(log)
                        log.info.log("App measurement disabled via the global data collection setting")
                    }
                    8 -> {
                        MeasurementRuntime.ensureInitialized(log)
                        log.info.log("App measurement disabled due to denied storage consent")
                    }
                    else -> {
                        MeasurementRuntime.ensureInitialized(log)
                        log.info.log("App measurement disabled")
                        MeasurementRuntime.ensureInitialized(log)
                        log.internalError.log("Invalid scion state in identity")
                    }
                }
                // The id is reset before resolving so that a resolve that throws
                // IllegalStateException leaves this value in place; a null or empty resolved id is
                // replaced by emptyAppId.
                identityState.googleAppId = ""
                try {
                    val resolved = AppIdResolver.resolve(context, identityRuntime.appIdOverride)
                    identityState.googleAppId = if (!TextUtils.isEmpty(resolved)) resolved else emptyAppId
                    if (scionState == 0) {
                        MeasurementRuntime.ensureInitialized(log)
                        log.verbose.logValues(identityState.packageName, "App measurement enabled for app package, google app id", identityState.googleAppId)
                    }
                } catch (e2: IllegalStateException) {
                    MeasurementRuntime.ensureInitialized(log)
                    log.error.logValues(MeasurementLog.wrapAppId(packageName), "Fetching Google App Id failed with exception. appId", e2)
                }

                // The safelist stays null unless a list is read from resources and passes the
                // checks below.
                identityState.safelistedEvents = null
                val identityConfig = identityRuntime.config
                Checks.checkNotEmpty("analytics.safelisted_events")
                val metadata = identityConfig.getMetadataBundle()
                val configRuntime = identityConfig.runtime as MeasurementRuntime
                val resourceId: Int?
                if (metadata == null) {
                    val configLog = configRuntime.log
                    MeasurementRuntime.ensureInitialized(configLog)
                    configLog.error.log("Failed to load metadata: Metadata bundle is null")
                    resourceId = null
                } else if (metadata.containsKey("analytics.safelisted_events")) {
                    resourceId = metadata.getInt("analytics.safelisted_events")
                } else {
                    resourceId = null
                }
                var safelisted: List<String>?
                if (resourceId != null) {
                    try {
                        // A resource id that does not resolve is logged and treated the same as
                        // having no list.
                        val stringArray: Array<String>? = configRuntime.context.resources.getStringArray(resourceId)
                        safelisted = if (stringArray != null) Arrays.asList(*stringArray) else null
                    } catch (e3: Resources.NotFoundException) {
                        val configLog = configRuntime.log
                        MeasurementRuntime.ensureInitialized(configLog)
                        configLog.error.logValue(e3, "Failed to load string array from metadata: resource not found")
                        safelisted = null
                    }
                } else {
                    safelisted = null
                }
                // The list is kept only when it is absent or every name in it is valid.
                var keepList = true
                // An empty list is ignored with a warning; for a non-empty list the loop stops at
                // the first name isValidName rejects, so with three names where the second fails
                // the third is never checked and the whole list is dropped.
                if (safelisted != null) {
                    if (safelisted.isEmpty()) {
                        MeasurementRuntime.ensureInitialized(log)
                        log.warning.log("Safelisted event list is empty. Ignoring")
                        keepList = false
                    } else {
                        for (eventName in safelisted) {
                            val eventUtils = identityRuntime.utils
                            MeasurementRuntime.ensureStateInitialized(eventUtils)
                            if (!eventUtils.isValidName("safelisted event", eventName)) {
                                keepList = false
                                break
                            }
                        }
                    }
                }
                // A null list also passes this check, which simply keeps the null set above.
                if (keepList) {
                    identityState.safelistedEvents = safelisted
                }
                if (packageManager != null) {
                    // Instant-app status is stored as 1 or 0, and is 0 whenever the package
                    // manager is missing.
                    identityState.instantApp = if (InstantAppCheck.isInstantApp(context)) 1 else 0
                } else {
                    identityState.instantApp = 0
                }
                (identityState.runtime as MeasurementRuntime).initializedComponents.incrementAndGet()
                identityState.initialized = true

                // The job component is created, initialized and attached to the runtime before its
                // own double-initialization guard runs.
                val jobs = JobComponent(runtime)
                jobs.initialize()
                runtime.jobs = jobs
                if (jobs.initialized) {
                    throw IllegalStateException("Can't initialize twice")
                }
                // The scheduler is looked up by its system service name and may be null.
                jobs.jobScheduler = (jobs.runtime as MeasurementRuntime).context.getSystemService("jobscheduler") as JobScheduler?
                (jobs.runtime as MeasurementRuntime).initializedComponents.incrementAndGet()
                jobs.initialized = true

                val runtimeLog = runtime.log
                MeasurementRuntime.ensureInitialized(runtimeLog)
                config.getMeasurementVersion()
                val version = 130000L
                val info = runtimeLog.info
                info.logValue(version, "App measurement initialized, version")
                MeasurementRuntime.ensureInitialized(runtimeLog)
                info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE")
                // Whether the app id matches the configured debug app decides which of the two
                // debug hints is logged.
                val appId = identity.getAppId()
                if (utils.matchesDebugApp(appId, config.debugApp)) {
                    MeasurementRuntime.ensureInitialized(runtimeLog)
                    info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.")
                } else {
                    MeasurementRuntime.ensureInitialized(runtimeLog)
                    info.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + appId)
                }
                MeasurementRuntime.ensureInitialized(runtimeLog)
                val debugLog = runtimeLog.debug
                debugLog.log("Debug-level message logging enabled")
                // A mismatch between expected and finished component counts is only logged;
                // startup goes on, and runtime.initialized is set below either way.
                val expected = runtime.componentCount
                val initializedComponents = runtime.initializedComponents
                val count = initializedComponents.get()
                val errorLog = runtimeLog.error
                if (expected != count) {
                    MeasurementRuntime.ensureInitialized(runtimeLog)
                    errorLog.logValues(runtime.componentCount, "Not all components initialized", initializedComponents.get())
                }
                // The runtime is marked initialized before receiver registration, consent handling
                // and the upload checks that follow.
                runtime.initialized = true

                val runtimeWorker = runtime.worker
                MeasurementRuntime.ensureInitialized(runtimeWorker)
                runtimeWorker.checkOnWorkerThread()
                MeasurementRuntime.ensureNotNull(runtime.jobs)
                // A scheduling state of 2 alone is enough to register the receiver and schedule
                // the job; with the trigger flag on and trigger support equal to 1, the receiver
                // is registered but the job is scheduled only if the state is also 2.
                val schedulingState = runtime.jobs.getSchedulingState()
                FeatureFlagGate.check()
                val triggersEnabled = config.isFlagEnabled(null, MeasurementFlags.triggerFlag)
                val scheduleJob = schedulingState == 2
                var registerReceiver = false
                if (triggersEnabled) {
                    utils.checkOnWorkerThread()
                    if (utils.getTriggerSupport() == 1L) {
                        registerReceiver = true
                    }
                }
                if (!registerReceiver && scheduleJob) {
                    registerReceiver = true
                }
                // Both actions share one receiver bound to the utils runtime; registration happens
                // at most once per startup.
                if (registerReceiver) {
                    utils.checkOnWorkerThread()
                    val filter = IntentFilter()
                    filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")
                    filter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE")
                    val receiver = AppReceiver(utilsRuntime)
                    val receiverContext = utilsRuntime.context
                    // The flags argument passed to registerReceiver differs by platform level,
                    // with 33 and above taking the flag-aware value.
                    if (Build.VERSION.SDK_INT >= 33) {
                        receiverContext.registerReceiver(receiver, filter, null, null, 2)
                    } else {
                        receiverContext.registerReceiver(receiver, filter, null, null, 0)
                    }
                    val receiverLog = utilsRuntime.log
                    MeasurementRuntime.ensureInitialized(receiverLog)
                    receiverLog.debug.log("Registered app receiver")
                    // Job scheduling is nested here, so it never happens without the receiver
                    // having been registered first.
                    if (scheduleJob) {
                        MeasurementRuntime.ensureNotNull(runtime.jobs)
                        runtime.jobs.scheduleJob(MeasurementFlags.jobScheduleDelay.get(null) as Long)
                    }
                }

                // Starts from the stored consent; it may be replaced by manifest defaults before
                // it is handed to the front.
                var consent = state.getConsentSettings()
                val adStorage = config.readConsentSetting("google_analytics_default_allow_ad_storage", false)
                val analyticsStorage = config.readConsentSetting("google_analytics_default_allow_analytics_storage", false)
                val uninitialized = ConsentStatus.UNINITIALIZED
                val analyticsType = ConsentType.ANALYTICS_STORAGE
                val front = runtime.front
                // Manifest defaults win only when at least one of the two storage defaults is set
                // and source -10 may override the stored "consent_source" (100 when absent);
                // otherwise, with a non-empty app id and a stored source of 0, 10, 30 or 40, an
                // empty source -10 setting is applied with false as the flag.
                val manifestConsent: ConsentSettings?
                if ((adStorage != uninitialized || analyticsStorage != uninitialized) &&
                    ConsentSettings.canOverride(-10, state.getPrefs().getInt("consent_source", 100))
                ) {
                    val map = EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java)
                    map[ConsentType.AD_STORAGE] = adStorage
                    map[analyticsType] = analyticsStorage
                    manifestConsent = ConsentSettings(map, -10)
                } else {
                    if (!TextUtils.isEmpty(runtime.getAppIdentity().getGoogleAppId())) {
                        val source = consent.source
                        if (source == 0 || source == 30 || source == 10 || source == 40) {
                            MeasurementRuntime.ensureServiceInitialized(front)
                            front.applyConsent(ConsentSettings(-10), false)
                        }
                    }
                    manifestConsent = null
                }
                // When manifest defaults were built they are applied with true and also become the
                // consent passed to setInitialConsent.
                if (manifestConsent != null) {
                    MeasurementRuntime.ensureServiceInitialized(front)
                    front.applyConsent(manifestConsent, true)
                    consent = manifestConsent
                }
                MeasurementRuntime.ensureServiceInitialized(front)
                front.setInitialConsent(consent)
                state.checkOnWorkerThread()
                // The stored DMA settings string may be absent; its parsed source decides below
                // whether manifest or bundle values may override it.
                val dmaSource = DmaConsent.parse(state.getPrefs().getString("dma_consent_settings", null)).source
                val adPersonalization = config.readConsentSetting("google_analytics_default_allow_ad_personalization_signals", true)
                val verboseLog = runtimeLog.verbose
                // The ad-personalization default is only logged here and is not applied.
                if (adPersonalization != uninitialized) {
                    MeasurementRuntime.ensureInitialized(runtimeLog)
                    verboseLog.logValue(adPersonalization, "Default ad personalization consent from Manifest")
                }
                val adUserData = config.readConsentSetting("google_analytics_default_allow_ad_user_data", true)
                // Three cases are checked in order: a set manifest ad-user-data default that may
                // override the stored source; an empty DMA setting when the app id is non-empty
                // and the stored source is 0 or 30; or, only when the app id is empty, consent
                // read from the start extras.
                if (adUserData != uninitialized && ConsentSettings.canOverride(-10, dmaSource)) {
                    MeasurementRuntime.ensureServiceInitialized(front)
                    val map = EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java)
                    map[ConsentType.AD_USER_DATA] = adUserData
                    front.applyDmaConsent(DmaConsent(map, -10, null, null), true)
                } else if (!TextUtils.isEmpty(runtime.getAppIdentity().getGoogleAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                    MeasurementRuntime.ensureServiceInitialized(front)
                    front.applyDmaConsent(DmaConsent(null as Boolean?, -10, null as Boolean?, null as String?), true)
                } else if (TextUtils.isEmpty(runtime.getAppIdentity().getGoogleAppId())) {
                    val startParams = params.initParams
                    if (startParams != null) {
                        val extras = startParams.extras
                        // Bundle consent uses source 30 and is applied only if at least one of its
                        // entries is something other than UNINITIALIZED.
                        if (extras != null && ConsentSettings.canOverride(30, dmaSource)) {
                            val bundleConsent = DmaConsent.fromBundle(30, extras)
                            var anySet = false
                            for (status in bundleConsent.consentMap.values) {
                                if (status != uninitialized) {
                                    anySet = true
                                    break
                                }
                            }
                            if (anySet) {
                                MeasurementRuntime.ensureServiceInitialized(front)
                                front.applyDmaConsent(bundleConsent, true)
                            }
                        }
                    }
                }

                // TCF handling is on when the metadata flag is absent or true; only an explicit
                // false turns it off.
                val tcfEnabled = config.getBooleanMetadata("google_analytics_tcf_data_enabled")
                val frontRuntime = front.runtime as MeasurementRuntime
                if (tcfEnabled == null || tcfEnabled) {
                    MeasurementRuntime.ensureInitialized(runtimeLog)
                    debugLog.log("TCF client enabled.")
                    MeasurementRuntime.ensureServiceInitialized(front)
                    front.checkOnWorkerThread()
                    val frontLog = frontRuntime.log
                    MeasurementRuntime.ensureInitialized(frontLog)
                    frontLog.debug.log("Register tcfPrefChangeListener.")
                    // The task and listener are created once and reused; the listener is
                    // registered on the default preferences every time this branch runs, and the
                    // TCF data is refreshed afterwards.
                    if (front.tcfListener == null) {
                        front.tcfTask = ScheduledRunnable(front, frontRuntime as RuntimeContext, 2)
                        front.tcfListener = TcfPreferenceListener(front)
                    }
                    val frontState = frontRuntime.state
                    MeasurementRuntime.ensureStateInitialized(frontState)
                    frontState.getDefaultPrefs().registerOnSharedPreferenceChangeListener(front.tcfListener)
                    MeasurementRuntime.ensureServiceInitialized(front)
                    front.refreshTcf()
                }

                // First open is written only when the stored value is 0, using the runtime's
                // creation time, so later starts keep the original value.
                val firstOpen = state.firstOpenTime
                val firstOpenValue = firstOpen.get()
                val creationTime = runtime.creationTime
                if (firstOpenValue == 0L) {
                    MeasurementRuntime.ensureInitialized(runtimeLog)
                    verboseLog.logValue(creationTime, "Persisting first open")
                    firstOpen.set(creationTime)
                }
                MeasurementRuntime.ensureServiceInitialized(front)
                val resetTracker = front.resetTracker
                // Stored trigger URI state is cleared only when the tracker both reports that it
                // should reset and reports a pending reset.
                if (resetTracker.shouldReset() && resetTracker.isPending()) {
                    val trackerState = resetTracker.runtime.state
                    MeasurementRuntime.ensureStateInitialized(trackerState)
                    trackerState.triggerUriState.write(null)
                }

                // When uploading is impossible, the permission and manifest problems are only
                // logged, and only while measurement is enabled; nothing else in this branch runs.
                if (!runtime.canUpload()) {
                    if (runtime.isMeasurementEnabled()) {
                        if (!utils.hasPermission("android.permission.INTERNET")) {
                            MeasurementRuntime.ensureInitialized(runtimeLog)
                            errorLog.log("App is missing INTERNET permission")
                        }
                        if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            MeasurementRuntime.ensureInitialized(runtimeLog)
                            errorLog.log("App is missing ACCESS_NETWORK_STATE permission")
                        }
                        val appContext = runtime.context
                        // The receiver and service checks are skipped for instant apps and when
                        // the config reports internal upload.
                        if (!AppPackageInfo.forContext(appContext).isInstantApp() && !config.isInternalUpload()) {
                            if (!PageSink.isReceiverEnabled(appContext)) {
                                MeasurementRuntime.ensureInitialized(runtimeLog)
                                errorLog.log("AppMeasurementReceiver not registered/enabled")
                            }
                            if (!PageSink.isServiceEnabled(appContext)) {
                                MeasurementRuntime.ensureInitialized(runtimeLog)
                                errorLog.log("AppMeasurementService not registered/enabled")
                            }
                        }
                        MeasurementRuntime.ensureInitialized(runtimeLog)
                        errorLog.log("Uploading is not possible. App measurement disabled")
                    }
                } else {
                    // The block below runs only when the current app id is non-empty, and the
                    // change check inside it only when the stored id is non-empty too.
                    val noGoogleAppId = TextUtils.isEmpty(runtime.getAppIdentity().getGoogleAppId())
                    val appInstanceId = state.appInstanceId
                    if (!noGoogleAppId) {
                        val currentAppId = runtime.getAppIdentity().getGoogleAppId()
                        state.checkOnWorkerThread()
                        val storedAppId = state.getPrefs().getString("gmp_app_id", null)
                        val currentEmpty = TextUtils.isEmpty(currentAppId)
                        val storedEmpty = TextUtils.isEmpty(storedAppId)
                        if (!currentEmpty && !storedEmpty) {
                            Checks.checkNotNull(currentAppId)
                            // For example, a stored id "A" and a current id "B" trigger a full
                            // reset, while an empty stored id skips the reset and simply stores
                            // "B".
                            if (currentAppId != storedAppId) {
                                MeasurementRuntime.ensureInitialized(runtimeLog)
                                info.log("Rechecking which service to use due to a GMP App Id change")
                                state.checkOnWorkerThread()
                                state.checkOnWorkerThread()
                                val measurementEnabled: Boolean?
                                if (state.getPrefs().contains("measurement_enabled")) {
                                    measurementEnabled = state.getPrefs().getBoolean("measurement_enabled", true)
                                } else {
                                    measurementEnabled = null
                                }
                                val editor = state.getPrefs().edit()
                                editor.clear()
                                editor.apply()
                                if (measurementEnabled != null) {
                                    state.checkOnWorkerThread()
                                    val editor2 = state.getPrefs().edit()
                                    editor2.putBoolean("measurement_enabled", measurementEnabled)
                                    editor2.apply()
                                }
                                // The reset also clears the data store, reconnects the service,
                                // writes the creation time as first open and clears the app
                                // instance id.
                                runtime.getDataStore().clearData()
                                runtime.serviceConnector.disconnect()
                                runtime.serviceConnector.reconnect()
                                firstOpen.set(creationTime)
                                appInstanceId.write(null)
                            }
                        }
                        // The current id is stored after the check so the next start compares
                        // against it.
                        val newAppId = runtime.getAppIdentity().getGoogleAppId()
                        state.checkOnWorkerThread()
                        val editor = state.getPrefs().edit()
                        editor.putString("gmp_app_id", newAppId)
                        editor.apply()
                    }
                    // Without analytics-storage consent the stored app instance id is cleared
                    // before it is handed to the front.
                    if (!state.getConsentSettings().isGranted(analyticsType)) {
                        appInstanceId.write(null)
                    }
                    MeasurementRuntime.ensureServiceInitialized(front)
                    // The front receives the id read after any clearing above, which may be null.
                    val instanceId = appInstanceId.read()
                    front.appInstanceIdRef.set(instanceId)
                    // Loading this class only probes whether it is present; when it is missing,
                    // any stored rollout state is logged as an internal warning and cleared.
                    try {
                        utilsRuntime.context.classLoader.loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig")
                    } catch (e: ClassNotFoundException) {
                        val rollouts = state.rolloutState
                        if (!TextUtils.isEmpty(rollouts.read())) {
                            MeasurementRuntime.ensureInitialized(runtimeLog)
                            runtimeLog.internalWarning.log("Remote config removed with active feature rollouts")
                            rollouts.write(null)
                        }
                    }
                    if (!TextUtils.isEmpty(runtime.getAppIdentity().getGoogleAppId())) {
                        val enabled = runtime.isMeasurementEnabled()
                        val prefs = state.prefs
                        // Deferred collection is written only when the preferences lack the key
                        // (or are null) and the config has no collection override, and it stores
                        // the opposite of the enabled flag.
                        if ((if (prefs == null) true else !prefs.contains("deferred_analytics_collection")) && !config.hasCollectionOverride()) {
                            state.setDeferredCollection(!enabled)
                        }
                        // Collection starts only when measurement is enabled, while the session
                        // start and service-client requests below run whenever the app id is
                        // non-empty.
                        if (enabled) {
                            MeasurementRuntime.ensureServiceInitialized(front)
                            front.startCollection()
                        }
                        val session = runtime.session
                        MeasurementRuntime.ensureServiceInitialized(session)
                        session.sessionTracker.onStart()
                        runtime.getServiceClient().requestValue(AtomicReference())
                        runtime.getServiceClient().sendState(state.pendingState.load())
                    }
                }

                FeatureFlagGate.check()
                // The trigger flag and trigger support are checked again here, independent of the
                // receiver registration above.
                if (config.isFlagEnabled(null, MeasurementFlags.triggerFlag)) {
                    utils.checkOnWorkerThread()
                    if (utils.getTriggerSupport() == 1L) {
                        // With a flag of 30 seconds, fetchAt falls between 30000 and 34999 ms
                        // after boot; at 10000 ms of uptime and a draw of 2000 the delay is 22000,
                        // and if the uptime is already past fetchAt the delay becomes the 500 ms
                        // floor.
                        val fetchAt = (MeasurementFlags.triggerFetchDelaySeconds.get(null) as Int) * 1000L + Random().nextInt(5000)
                        val delay = maxOf(500L, fetchAt - SystemClock.elapsedRealtime())
                        // Only delays above the 500 ms floor are logged.
                        if (delay > 500L) {
                            MeasurementRuntime.ensureInitialized(runtimeLog)
                            verboseLog.logValue(delay, "Waiting to fetch trigger URIs until some time after boot. Delay in millis")
                        }
                        MeasurementRuntime.ensureServiceInitialized(front)
                        front.checkOnWorkerThread()
                        // The trigger task is created once on the front and rescheduled with each
                        // delay.
                        if (front.triggerTask == null) {
                            front.triggerTask = ScheduledRunnable(front, frontRuntime as RuntimeContext, 0)
                        }
                        front.triggerTask.schedule(delay)
                    }
                }
                // This is set last, so it stays unset if any earlier step in startup threw.
                state.initFlag.set(true)
            }

            // Clears a conditional property described by the bundle by sending a replacement with
            // an empty value to the service client.
            4 -> {
                val front = owner as AnalyticsFront
                front.checkOnWorkerThread()
                // Must run on the worker thread against an initialized front; a missing or empty
                // name fails the check below.
                front.checkComponentInitialized()
                val bundle = payload as Bundle
                val name = bundle.getString("name")
                Checks.checkNotEmpty(name)
                val frontRuntime = front.runtime as MeasurementRuntime

                // With measurement disabled nothing is sent; this is only logged at verbose level.
                if (!frontRuntime.isMeasurementEnabled()) {
                    val frontLog = frontRuntime.log
                    MeasurementRuntime.ensureInitialized(frontLog)
                    frontLog.verbose.log("Conditional property not cleared since app measurement is disabled")
                } else {
                    val property = UserProperty(
                        0L, null, name, ""
                    )
                    val expiredEvent: EventRecord
                    // createEvent builds the expired event from the bundle; if it throws
                    // IllegalArgumentException the branch returns without sending anything and
                    // without logging.
                    try {
                        val utils = frontRuntime.utils
                        MeasurementRuntime.ensureStateInitialized(utils)

                        bundle.getString("app_id")

                        expiredEvent = utils.createEvent(
                            bundle.getString("expired_event_name"),
                            bundle.getBundle("expired_event_params"), "",
                            bundle.getLong("creation_timestamp"), true
                        )
                    } catch (e: IllegalArgumentException) {
                        return
                    }
                    // The timestamps, activity flag, trigger name and timeouts are copied from the
                    // bundle, with an empty origin and the empty-valued property built above.
                    val conditionalProperty = ConditionalProperty(
                        bundle.getString("app_id"),
                        "",
                        property,
                        bundle.getLong("creation_timestamp"),
                        bundle.getBoolean("active"),
                        bundle.getString("trigger_event_name"), null,
                        bundle.getLong("trigger_timeout"), null,
                        bundle.getLong("time_to_live"),
                        expiredEvent
                    )

                    frontRuntime.getServiceClient().sendConditionalProperty(conditionalProperty)
                }
            }

            5 -> {
                val reference = payload as AtomicReference<Any?>

                synchronized(reference) {
                    try {
                        // The config value for the app's id is stored in the shared reference
                        // while its monitor is held.
                        val frontRuntime = (owner as AnalyticsFront).runtime as MeasurementRuntime
                        reference.set(frontRuntime.config.getFlagValue(frontRuntime.getAppIdentity().getAppId(), MeasurementFlags.configValueFlag))
                    } finally {
                        (payload as java.lang.Object).notify()
                    }
                }
            }

            // Forwards the flag to the front with true as the second argument.
            6 -> {
                val enabled = payload as Boolean?
                (owner as AnalyticsFront).setCollectionEnabled(enabled, true)
            }

            7 -> {
                val front = (owner as AppMeasurementDynamiteService).runtime.front
                MeasurementRuntime.ensureServiceInitialized(front)
                val interceptor = payload as CodeAreaChangeCallback?
                front.checkOnWorkerThread()
                front.checkComponentInitialized()
                val current = front.eventInterceptor
                // Setting the interceptor that is already present, or setting one when none is
                // present, passes; replacing or clearing a different interceptor that is already
                // set fails the state check.
                if (interceptor !== current)
                    Checks.checkStateWithMessage("EventInterceptor already set.", current == null)
                front.eventInterceptor = interceptor
            }

            8 -> {
                val front = payload as AnalyticsFront
                val frontRuntime = (front.runtime as MeasurementRuntime)
                val identity = frontRuntime.getAppIdentity()

                // The identity is refreshed only when an earlier id existed and the new one
                // differs: null to "x" does not refresh, "x" to "y" does, and "x" to null does.
                val previous = identity.overrideId
                val value = owner as String?

                var changed = false
                if (previous != null && previous != value)
                    changed = true
                identity.overrideId = value
                if (changed)
                    frontRuntime.getAppIdentity().refresh()
            }

            9 -> {
                val componentName = payload as ComponentName?
                val holder = owner as ServiceHolder
                // Disconnect handling is left entirely to the connector.
                holder.connector.handleDisconnect(componentName)
            }

            10 -> {
                val connectionResult = payload as ConnectionResult
                val holder = owner as ServiceHolder
                val connector = holder.connector
                // The service reference is cleared before deciding how to react, for every error
                // code.
                connector.service = null
                val errorCode = connectionResult.errorCode
                // Error code 7777 schedules a retry of this same worker as a kind 7 deferred task
                // after the configured delay; every other code goes straight to connectOrReset.
                if (errorCode == 7777) {
                    // The single-thread scheduled pool is created on first use and kept on the
                    // connector for later retries.
                    if (connector.reconnectExecutor == null) {
                        connector.reconnectExecutor =
                            Executors.newScheduledThreadPool(1)
                    }
                    connector.reconnectExecutor.schedule(DeferredTask(this, 7), MeasurementFlags.reconnectDelay.get(null) as Long, TimeUnit.MILLISECONDS)
                } else {
                    connector.connectOrReset()
                }
            }

            11 -> {
                val request = payload as LoadRequest
                // Verification runs before any lock is taken; the request lock is then always
                // taken before the job's monitor.
                request.verifier.verify()
                synchronized(request.lock) {
                    synchronized(owner as LoadJob) {
                        val callbacks = (owner as LoadJob).callbacks
                        val currentRequest = payload as LoadRequest
                        val entry = CallbackEntry(currentRequest, ExecutorHolder.directExecutor)
                        // Failure is delivered only while the job's callback list still holds an
                        // entry equal to this request paired with the direct executor.
                        if ((callbacks.items as ArrayList<*>).contains(entry)) {
                            val job = owner as LoadJob
                            val failedRequest = payload as LoadRequest
                            // Exceptions thrown by the callback are wrapped in
                            // CallbackFailedException, and in that case the release call below is
                            // not reached.
                            try {
                                failedRequest.deliverFailure(job.failure, 5)
                            } catch (e: Throwable) {
                                throw CallbackFailedException(e)
                            }
                        }
                        (owner as LoadJob).release()
                    }
                }
            }

            12 -> {
                // Resumes the continuation with Unit without dispatching it again on this
                // dispatcher.
                val dispatcher = payload as HandlerDispatcher
                (owner as CancellableContinuation<Unit>).resumeUndispatchedOn(dispatcher, Unit)
            }

            13 -> {
                val entry = owner as ContinuationEntry
                // A canceled source task cancels the result task and the continuation is never
                // called.
                if ((payload as TaskImpl).canceled) {
                    entry.resultTask.markCanceled()
                    return
                }
                val result: Any?
                try {
                    // The continuation receives the finished source task and its return value
                    // becomes the result task's value.
                    result = entry.continuation.then(payload as BaseTask)
                } catch (e: TaskExecutionException) {
                    // A TaskExecutionException is unwrapped when its cause is an Exception;
                    // otherwise the wrapper itself becomes the failure.
                    if (e.cause is Exception) {
                        entry.resultTask.setException(e.cause as Exception)
                        return
                    }
                    entry.resultTask.setException(e)
                    return
                } catch (e: Exception) {
                    entry.resultTask.setException(e)
                    return
                }
                // Reached only when the continuation returned normally; every other path has
                // already completed the result task.
                entry.resultTask.setResult(result)
            }

            14 -> {
                val entry = owner as FailureListenerEntry
                // The listener is read under the entry's lock, so code that takes the same lock to
                // change the listener cannot swap it mid-call.
                synchronized(entry.lock) {
                    val listener = entry.listener as FailureListener?
                    if (listener != null) {
                        // The source task must hold an exception; a null one fails the check
                        // before the listener is called.
                        val exception = (payload as BaseTask).getException()
                        Checks.checkNotNull(exception)
                        listener.onFailure(exception)
                    }
                }
            }

            15 -> {
                val task = payload as TaskImpl

                try {
                    // The callable's value completes the task; an exception is stored as is.
                    val r = (owner as Callable<*>).call()
                    task.setResult(r)
                } catch (e10: Exception) {
                    task.setException(e10)
                } catch (e11: Throwable) {
                    // A Throwable that is not an Exception is wrapped in a RuntimeException, so
                    // the task is completed on every path.
                    task.setException(RuntimeException(e11))
                }
            }

            // Removes the lifecycle callbacks held in payload from the application held in owner.
            16 -> {
                (owner as Application).unregisterActivityLifecycleCallbacks(payload as ActivityCallbacks)
            }

            17 -> {
                // Runs queued tasks in a loop; after 16 tasks it hands itself back to the dispatcher when it asks for that.
                var count = 0
                // Task errors go to the coroutine exception handler and the loop continues; it
                // ends when nextTask returns null.
                while (true) {
                    try {
                        (payload as Runnable).run()
                    } catch (e: Throwable) {
                        CoroutineExceptionHandling.handle(EmptyCoroutineContext, e)
                    }
                    val serial = owner as SerialDispatcher
                    val next = serial.nextTask() ?: return
                    // Payload is replaced before any redispatch, so a resubmitted worker starts
                    // with the next task rather than repeating the finished one.
                    payload = next
                    // From the 16th task on, the dispatcher is asked after every task; if it never
                    // wants the worker back, the loop keeps going and asks again after the 17th,
                    // the 18th and so on.
                    if (++count >= 16) {
                        val dispatcher = serial.dispatcher
                        if (dispatcher.needsDispatch(serial)) {
                            // Handing the worker back returns the thread to the dispatcher; the
                            // remaining tasks continue when the dispatcher runs this worker again.
                            dispatcher.dispatchTask(serial, this)
                            return
                        }
                    }
                }
            }

            18 -> {
                val tracker = StartupTracker.getInstance()
                // The first-draw record must be made on the main thread; the draw flag is set on
                // the shared tracker before the listener's own state.
                ThreadChecks.assertMainThread()
                tracker.drawObserved.set(true)
                (owner as FirstDrawListener).state.drawn = true
                val view = (owner as FirstDrawListener).view
                // The listener in payload is removed from the view's tree observer, and the
                // pending list is emptied after that.
                view.viewTreeObserver.removeOnDrawListener(payload as FirstDrawListener)
                (owner as FirstDrawListener).state.pending.clear()
            }

            19 -> {
                try {
                    // RuntimeExceptions from tasks are handled inside workOnQueue; only Errors
                    // reach the catch below.
                    workOnQueue()
                } catch (e: Error) {
                    // On an Error the executor state is reset to 1 under the queue lock and the
                    // Error is rethrown.
                    synchronized((owner as SerialExecutor).queue) {
                        (owner as SerialExecutor).state = 1
                    }
                    throw e
                }
            }

            20 -> {
                // Looks up the notification service by name; the context must be non-null.
                val systemService = (payload as Context).getSystemService("notification")
                val notificationManager = systemService as NotificationManager
                val notificationData = owner as NotificationData?
                if (notificationData != null) {
                    // Nothing is cancelled when the data or its tag is null; otherwise the tag
                    // also supplies the id through its hashCode.
                    val tag = notificationData.tag
                    if (tag != null) {
                        notificationManager.cancel(tag, tag.hashCode())
                    }
                }
            }

            21 -> {
                val pushInternal = payload as PushInternal
                // The token from owner is passed unchanged, null included.
                pushInternal.trackMessageOpen(owner as String?, null)
            }

            22 -> {
                val response = payload as SignInResponse
                val connectionResult = response.connectionResult
                // Error code 0 counts as success at both the sign-in level and the account-resolve
                // level.
                val succeeded = connectionResult.errorCode == 0
                val coordinator = owner as SignInHandler
                if (succeeded) {
                    // A successful sign-in must include a resolve response; a null one fails the
                    // check.
                    val resolveResponse = response.resolveAccountResponse
                    Checks.checkNotNull(resolveResponse)
                    val resolveResult = resolveResponse.connectionResult
                    if (resolveResult.errorCode != 0) {
                        val text = resolveResult.toString()
                        val exception = Exception()
                        // A resolve failure after a successful sign-in reports that failure,
                        // disconnects and returns early, so the final disconnect below is not
                        // reached twice.
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: " + text, exception)
                        coordinator.callback.reportFailure(resolveResult)
                        coordinator.client.disconnect()
                        return
                    }
                    val connection = coordinator.callback
                    // A null binder leads to the failure report further down.
                    val binder = resolveResponse.accountAccessorBinder
                    val accessor: AccountAccessor?
                    if (binder == null) {
                        accessor = null
                    } else {
                        AccountAccessorStub.marker
                        // A local interface in the same process is used directly; otherwise calls
                        // go through a proxy over the binder.
                        val localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor")
                        accessor = if (localInterface is AccountAccessor) localInterface
                        else AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 4)
                    }
                    // Scopes are read only when an accessor exists; both must be non-null or
                    // failure code 4 is reported.
                    val scopes = if (accessor != null) coordinator.scopes else null
                    if (accessor != null && scopes != null) {
                        connection.accountAccessor = accessor
                        connection.requestedScopes = scopes
                        // The accessor and scopes are always stored on the connection, but the
                        // service request is sent only if the connection is already connected.
                        if (connection.connected) {
                            (connection.client as BaseClient).requestService(accessor, scopes)
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", Exception())
                        connection.reportFailure(ConnectionResult(4))
                    }
                } else {
                    coordinator.callback.reportFailure(connectionResult)
                }
                // Every path that does not return early ends by disconnecting the sign-in client.
                coordinator.client.disconnect()
            }

            23 -> {
                val queue = payload as ReferenceQueue<*>
                // Loops while the tracked set has entries; remove blocks until a reference is
                // enqueued.
                while (!(owner as Set<*>).isEmpty()) {
                    try {
                        val reference = queue.remove() as TrackedReference
                        // A reference is cleared only if this call removed it from its registry;
                        // one already removed is skipped.
                        if (!reference.registry.remove(reference)) {
                            continue
                        }
                        // An interrupt during the wait is caught and the loop keeps waiting while
                        // the set is non-empty.
                        reference.clear()
                    } catch (e: InterruptedException) {
                    }
                }
            }

            24 -> {
                val holder = payload as ValueHolder
                // The holder's thread slot must be empty when this starts, so at most one thread
                // runs the holder's task at a time; a claimed slot fails the state check.
                Checks.checkState((holder.threadRef as AtomicReference<Thread?>).getAndSet(Thread.currentThread()) == null)
                val task = owner as Runnable
                try {
                    // On success the slot is released and the next task is started.
                    task.run()
                } catch (e12: Throwable) {
                    try {
                        (holder.threadRef as AtomicReference<Thread?>).set(null)
                        // On failure the slot is still released and runNext still runs; an error
                        // from that cleanup is attached as suppressed to the original, which is
                        // rethrown.
                        holder.runNext()
                    } catch (e13: Throwable) {
                        e12.addSuppressed(e13)
                    }
                    throw e12
                }
                (holder.threadRef as AtomicReference<Thread?>).set(null)
                holder.runNext()
            }

            25 -> {
                val delivery = owner as ErrorDelivery
                try {
                    // The worker is disposed in the finally block even when onError throws.
                    delivery.downstream.onError(payload as Throwable)
                } finally {
                    delivery.worker.dispose()
                }
            }

            else -> {
                (payload as Subscription).disposed = true
                (owner as SubscriptionSet).subscriptions.remove(payload as Subscription)
            }
        }
    }

    /** Runs the executor's queued tasks until the queue is empty, keeping the thread's interrupt status. */
    fun workOnQueue() {
        // started makes the run count and the switch to state 4 happen once per call, on the first
        // pass through the loop.
        var started = false
        var interrupted = false
        try {
            while (true) {
                synchronized((owner as SerialExecutor).queue) {
                    if (!started) {
                        val executor = owner as SerialExecutor
                        // If another run already holds the executor in state 4, this call returns
                        // without running anything.
                        if (executor.state == 4) {
                            return
                        }
                        // The run count is increased and the state set to 4 under the queue lock,
                        // so the check above and this update cannot interleave with another
                        // worker.
                        executor.runCount += 1L
                        executor.state = 4
                        started = true
                    }
                    // Polling and the switch to state 1 on an empty queue happen under the same
                    // lock, so a task enqueued concurrently is either polled here or seen by the
                    // enqueuer as an idle executor.
                    payload = (owner as SerialExecutor).queue.poll() as Runnable?
                    if (payload == null) {
                        (owner as SerialExecutor).state = 1
                        // An empty queue ends the run; state 1 is what toString shows as IDLE.
                        return
                    }
                }
                // The interrupt flag is cleared before each task so one task's interrupt does not
                // reach the next; the cleared flags are collected and restored once the loop ends.
                interrupted = interrupted or Thread.interrupted()
                try {
                    (payload as Runnable).run()
                } catch (e: RuntimeException) {
                    // A RuntimeException is logged with the runnable and the loop moves on; Errors
                    // leave the loop and reach the kind 19 branch in run.
                    SerialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + payload, e)
                } finally {
                    // Clearing the slot after each task lets toString report the executor state
                    // instead of a finished runnable.
                    payload = null
                }
            }
        } finally {
            // Restores the interrupt on every exit path, including a return from inside the lock
            // and an Error thrown by a task.
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    override fun toString(): String {
        // Only the executor-draining kind gets a custom description; every other kind uses the
        // default object string.
        if (kind != 19) {
            return super.toString()
        }
        val runnable = payload as Runnable?
        val str: String
        // While a task is running the description shows that task; otherwise it shows the executor
        // state by name.
        if (runnable != null) {
            str = "SequentialExecutorWorker{running=$runnable}"
        } else {
            val state = (owner as SerialExecutor).state
            str = StringBuilder("SequentialExecutorWorker{state=").append(
                when (state) {
                    // States 1 to 4 map to names and any other value prints "null", so state 3
                    // gives "SequentialExecutorWorker{state=QUEUED}".
                    1 -> "IDLE"
                    2 -> "QUEUING"
                    3 -> "QUEUED"
                    4 -> "RUNNING"
                    else -> "null"
                }
            ).append("}").toString()
        }
        return str
    }
}
