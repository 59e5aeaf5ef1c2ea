/*
 * Runs one of many unrelated small jobs as a Runnable. The constructor stores up to three untyped
 * arguments and an integer kind, and run() casts the arguments to the types that kind expects and
 * then does the job. The four fields are the only state, so each call to run() does just the one
 * branch chosen by kind, and an argument of the wrong type makes its cast throw. The jobs include
 * forwarding callbacks, swapping observers, finishing and cancelling background work, building
 * config requests, reporting experiment assignments and persisting non-fatal errors. Any kind
 * outside 0 to 26 falls through to the default branch.
 */
package app.runnable

import actions.ActivityActions
import analytics.AnalyticsEvents
import analytics.AnalyticsProvider
import app.billing.WorkSpecIds
import app.cache.ClientKey
import app.cache.Lifecycle2
import app.cache.PendingState
import app.dispatch.JobCallback
import app.dispatch.SurfaceRequest
import callbacks.EventMetadata
import camera.ComponentHost
import camera.RequestListener
import cancellation.WorkCanceller
import capture.CameraSessionCallback
import choices.ChoiceSet
import comparators.PriorityComparator
import crash.CrashHandler
import emoji.EmojiLoader
import emojifont.EmojiCompatImpl
import emojifont.EmojiResultCallback
import experiments.ExperimentTracker
import futures.CancellableFuture
import futures.FutureCallback
import helpers.DbUtil
import helpers.EmojiFontCallback
import helpers.EmojiFontProvider
import inapp.DeepLinkComponent
import items.ModelItem
import logging.AppLogger
import logs.DebugLog
import metrics.ActionPayload
import metrics.Config
import metrics.ContextPayload
import metrics.MetricPayload
import metrics.ResponseCallback
import model.ScaffoldContentOwner
import app.bridge.TaggedHolder
import monitor.RequestMonitor
import providers.AnalyticsHolder
import registry.ModelRegistry
import reload.ReloadState
import sources.StateSource
import states.ObservableState
import states.Observer
import surface.SurfaceViewHolder
import tasks.TaskCompleter
import transport.ConfigSender
import work.Scheduler
import work.StartRequest
import work.WorkProcessor
import work.WorkerWrapper
import androidx.fragment.app.D0_2
import androidx.fragment.app.I0_2
import androidx.fragment.app.e_2
import androidx.fragment.app.o_2
import androidx.lifecycle.Z_2
import androidx.room.e0_2
import androidx.work.impl.WorkDatabase
import com.emarsys.core.CoreCompletionHandler
import com.emarsys.core.activity.ActivityLifecycleAction
import com.emarsys.core.api.result.CompletionListener
import com.google.firebase.messaging.g_2
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/**
 * Runnable that carries out one of several small deferred jobs.
 * [kind] selects the job; [a0], [a1] and [a2] hold its arguments.
 */
class ActionRunner(
    @JvmField val a0: Any?, @JvmField val a1: Any?, @JvmField val a2: Any?,
    @JvmField val kind: Int,
) : Runnable {

    // Same as the primary constructor, but takes the last two arguments in swapped order.
    constructor(a0: Any?, a2: Any?, a1: Any?, kind: Int, swapped: Boolean) : this(a0, a1, a2, kind)

    /**
     * Builds a kind 3 runner: when it runs, the function is invoked only if the flag still reads
     * false. Its result goes to onSuccess, and anything it throws goes to onFailure.
     */
    constructor(cancelled: AtomicBoolean, callback: FutureCallback, function: () -> Any?) :
        this(cancelled, callback, function, 3)

    override fun run() {
        when (kind) {
            0 -> {
                // kind 0 -- (a0=ScaffoldContentOwner, a1=String, a2=Exception)
                val owner = a0 as ScaffoldContentOwner
                val id = a1 as String
                val cause = a2 as Exception
                (owner.handler as CoreCompletionHandler).onError(id, cause)
            }

            1 -> {
                // kind 1 -- (a0=ScaffoldContentOwner, a1=PendingState?, a2=PendingState)
                @Suppress("UNCHECKED_CAST")
                val target = (a0 as ScaffoldContentOwner).target as Z_2<Any?>
                val previous = a1 as PendingState?
                if (previous != null) {
                    target.removeObserver(previous)
                }
                // The previous observer is removed before the new one is attached, so at most one
                // of the two stays registered. When previous is null, the new observer is only
                // added.
                target.observeForever(a2 as PendingState)
            }

            2 -> {
                // kind 2 -- (a0=AtomicBoolean, a1=FutureCallback, a2=function)
                val callback = a1 as FutureCallback
                @Suppress("UNCHECKED_CAST")
                val function = a2 as () -> Any?
                if (!(a0 as AtomicBoolean).get()) {
                    // Checking the flag before invoking means that setting it before run() starts
                    // skips both the function and the callback. Setting it while the function is
                    // running does not stop the callback.
                    try {
                        callback.onSuccess(function.invoke())
                    } catch (throwable: Throwable) {
                        callback.onFailure(throwable)
                    }
                }
            }

            3 -> {
                // kind 3 -- (a0=AtomicBoolean, a1=FutureCallback, a2=function)
                val callback = a1 as FutureCallback
                @Suppress("UNCHECKED_CAST")
                val function = a2 as () -> Any?
                if (!(a0 as AtomicBoolean).get()) {
                    // Kind 3 behaves exactly like kind 2. The secondary constructor always
                    // produces this kind.
                    try {
                        callback.onSuccess(function.invoke())
                    } catch (throwable: Throwable) {
                        callback.onFailure(throwable)
                    }
                }
            }

            4 -> {
                // kind 4 -- (a0=JSONObject, a1=String?, a2=DeepLinkComponent)
                val json = a0 as JSONObject
                val component = a2 as DeepLinkComponent
                // optJSONObject returns null when "payload" is missing or is not an object, so the
                // handler can receive a null payload.
                val payload = json.optJSONObject("payload")
                val topActivity = component.currentActivityProvider.get()
                val eventName = a1 as String?
                if (eventName != null && topActivity != null) {
                    // The event reaches the handler only when both the event name and the current
                    // activity are non-null. A null eventHandler turns the call into a no-op.
                    component.inAppInternal.eventHandler?.handleEvent(topActivity, eventName, payload)
                }
            }

            5 -> {
                // kind 5 -- (a0=WorkProcessor, a1=CancellableFuture, a2=WorkerWrapper)
                val processor = a0 as WorkProcessor
                val future = a1 as CancellableFuture
                val wrapper = a2 as WorkerWrapper
                // Defaults to true, so an interrupted or failed future is reported as reschedule =
                // true. The empty catch blocks leave this value in place.
                var status = true
                try {
                    status = future.future.get() as Boolean
                } catch (_: InterruptedException) {
                } catch (_: ExecutionException) {
                }
                // The running-work check, the removal and the listener calls all hold
                // processor.lock, so they form one step with respect to other code that takes the
                // same lock.
                synchronized(processor.lock) {
                    val id = WorkSpecIds.toId(wrapper.workSpecId)
                    val wsId = id.id
                    // Identity comparison: the entry is removed only if it is still this wrapper.
                    // A different wrapper registered under the same id stays in place.
                    if (processor.runningWork(wsId) === wrapper) {
                        processor.removeRunning(wsId)
                    }
                    AppLogger.instance().debug(
                        WorkProcessor.TAG,
                        WorkProcessor::class.java.simpleName +
                            " " + wsId +
                            " executed; reschedule = " + status
                    )
                    for (listener in processor.executionListeners) {
                        // Every execution listener is called while the lock is held, in list
                        // order, with the parsed id and the final status.
                        listener.onExecuted(id, status)
                    }
                }
            }

            6 -> {
                // kind 6 -- (a0=ScaffoldContentOwner, a1=StartRequest, a2=JobCallback)
                ((a0 as ScaffoldContentOwner).target as WorkProcessor).startWork(a1 as StartRequest, a2 as JobCallback)
            }

            7 -> {
                // kind 7 -- (a0=ActivityActions, a1=list of lifecycles, a2=Activity?)
                val activityActions = a0 as ActivityActions
                val lifecycles = a1 as List<*>
                // Iteration runs over a new list built by + and filter, so removing items from the
                // two source lists inside forEach does not disturb the loop.
                val extraActions = activityActions.extraActions
                (activityActions.actions + extraActions)
                    .filter { lifecycles.contains(it.triggeringLifecycle) }
                    .sortedWith(PriorityComparator(5))
                    .forEach {
                        // Each matching action runs in PriorityComparator order and receives the
                        // activity from a2, which may be null.
                        it.execute(a2 as Activity?)
                        // Non-repeatable actions are removed from both lists after they run, so
                        // they fire only once. Repeatable actions stay and can fire on later
                        // lifecycle events.
                        if (!it.repeatable) {
                            activityActions.actions.remove(it)
                            extraActions.remove(it)
                        }
                    }
            }

            // Runs exactly one of the two runnables, chosen by the active flag at the moment run()
            // executes.
            8 -> {
                // kind 8 -- (a0=ObservableState, a1=Runnable, a2=Runnable)
                if ((a0 as ObservableState).active) {
                    (a1 as Runnable).run()
                } else {
                    (a2 as Runnable).run()
                }
            }

            9 -> {
                // kind 9 -- (a0=StateSource, a1=Observer, a2=Entry)
                (a0 as StateSource).notifyObserver(a1 as Observer?, a2 as Map.Entry<*, *>?)
            }

            // Runs exactly one of the two runnables, chosen by the ready flag at the moment run()
            // executes.
            10 -> {
                // kind 10 -- (a0=ReloadState, a1=Runnable, a2=Runnable)
                if ((a0 as ReloadState).ready) {
                    (a1 as Runnable).run()
                } else {
                    (a2 as Runnable).run()
                }
            }

            11 -> {
                // kind 11 -- (a0=WorkDatabase, a1=String, a2=Scheduler)
                val workSpecDao = (a0 as WorkDatabase).g()
                val acquire = e0_2.c(
                    1,
                    "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)"
                )
                acquire.o(1, a1 as String?)
                val db = workSpecDao.db
                db.assertNotSuspendingTransaction()
                val cursor = DbUtil.query(db, acquire)
                // The matching ids are collected into a list first, so cancellation only begins
                // after the cursor has been closed.
                val ids = try {
                    val list = ArrayList<String>(cursor.count)
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0))
                    }
                    list
                } finally {
                    cursor.close()
                    acquire.m()
                }
                // Each id is cancelled separately through the given scheduler. If no rows match,
                // nothing is cancelled.
                ids.forEach { WorkCanceller.cancelSpec(a2 as Scheduler?, it) }
            }

            12 -> {
                // kind 12 -- (a0=SurfaceViewHolder, a1=SurfaceRequest, a2=Lifecycle2)
                val pendingReset = (a0 as SurfaceViewHolder).controller
                // Any earlier request is dropped before the pending-reset flag is read.
                pendingReset.dropPreviousRequest()
                val request = a1 as SurfaceRequest
                // A pending reset uses up this request: the flag is cleared, the request is
                // completed and its completer gets null, and no state is stored.
                if (pendingReset.pendingReset) {
                    pendingReset.pendingReset = false
                    request.complete()
                    request.completer.set(null)
                } else {
                    pendingReset.request = request
                    pendingReset.callback = a2 as Lifecycle2?
                    val size = request.size
                    pendingReset.resolution = size
                    // The new request starts with surfaceReady false, so nothing treats the
                    // surface as ready until it is marked again.
                    pendingReset.surfaceReady = false
                    if (!pendingReset.hasSurface()) {
                        DebugLog.d("SurfaceViewImpl", "Wait for new Surface creation.")
                        // With no current surface, the holder is fixed to the requested size, for
                        // example 1280×720 gives setFixedSize(1280, 720).
                        pendingReset.holder.view.holder.setFixedSize(size.width, size.height)
                    }
                }
            }

            13 -> {
                // kind 13 -- (a0=SessionManager, a1=Context, a2=PerfSession)
                SessionManager.b(a0 as SessionManager, a1 as Context, a2 as PerfSession)
            }

            14 -> {
                // kind 14 -- (a0=ConfigSender, a1=ContextPayload, a2=ResponseCallback)
                val sender = a0 as ConfigSender
                // A fresh builder is made for each call. copyOnWrite runs before the payload is
                // set so that the setter changes the builder's own instance.
                val configRequest = Config.newBuilder()
                configRequest.copyOnWrite()
                Config.setContextPayload(configRequest.instance as Config, a1 as ContextPayload?)
                // The sender receives the builder itself, together with a callback that may be
                // null.
                sender.send(configRequest, a2 as ResponseCallback?)
            }

            15 -> {
                // kind 15 -- (a0=ConfigSender, a1=ActionPayload, a2=ResponseCallback)
                val sender = a0 as ConfigSender
                val configRequest = Config.newBuilder()
                configRequest.copyOnWrite()
                // Same sequence as kind 14, but the builder carries an action payload.
                Config.setActionPayload(configRequest.instance as Config, a1 as ActionPayload?)
                sender.send(configRequest, a2 as ResponseCallback?)
            }

            16 -> {
                // kind 16 -- (a0=ConfigSender, a1=MetricPayload, a2=ResponseCallback)
                val sender = a0 as ConfigSender
                val configRequest = Config.newBuilder()
                configRequest.copyOnWrite()
                // Same sequence as kind 14, but the builder carries a metric payload.
                Config.setMetricPayload(configRequest.instance as Config, a1 as MetricPayload?)
                sender.send(configRequest, a2 as ResponseCallback?)
            }

            17 -> {
                // kind 17 -- (a0=ExperimentTracker, a1=String?, a2=ChoiceSet)
                val tracker = a0 as ExperimentTracker
                val key = a1 as String?
                val choiceSet = a2 as ChoiceSet
                val taggedHolder: TaggedHolder = tracker.holder
                val analyticsProvider = (taggedHolder.primary as AnalyticsHolder).get() as AnalyticsProvider?
                if (analyticsProvider != null) {
                    // Nothing is reported unless a provider exists and both metadata and values
                    // hold at least one entry.
                    if (choiceSet.metadata.length() >= 1 && choiceSet.values.length() >= 1) {
                        // Proceeds only if the metadata holds an object under this key. A null key
                        // or a missing entry skips reporting.
                        choiceSet.metadata.optJSONObject(key)?.let { optJSONObject ->
                            val optString = optJSONObject.optString("choiceId")
                            // An empty choiceId, including one that is missing, which optString
                            // returns as "", is never recorded or logged.
                            if (!optString.isEmpty()) {
                                @Suppress("UNCHECKED_CAST")
                                val assignedChoices = taggedHolder.secondary as MutableMap<String?, String>
                                synchronized(assignedChoices) {
                                    // Each choice is reported only once per key.
                                    if (optString == assignedChoices[key]) {
                                        // This return leaves run() itself, because let is inline.
                                        // A repeated choiceId for the same key therefore logs
                                        // nothing.
                                        return
                                    }
                                    // A different choiceId replaces the stored one. For example,
                                    // "c1" then "c2" for one key logs twice, but "c2" a second
                                    // time does not.
                                    assignedChoices[key] = optString
                                }
                                // The bundle is built outside the lock, after the map has been
                                // updated.
                                val bundle = Bundle().apply {
                                    putString("arm_key", key)
                                    putString("arm_value", choiceSet.values.optString(key))
                                    putString("personalization_id", optJSONObject.optString("personalizationId"))
                                    // Falls back to -1 when armIndex is absent.
                                    putInt("arm_index", optJSONObject.optInt("armIndex", -1))
                                    putString("group", optJSONObject.optString("group"))
                                }
                                val analyticsProvider2 = analyticsProvider as AnalyticsEvents
                                // Logs two events for each new assignment: the assignment details
                                // first, then the choice id alone.
                                analyticsProvider2.logEvent("fp", "personalization_assignment", bundle)
                                val bundle2 = Bundle()
                                bundle2.putString("_fpid", optString)
                                analyticsProvider2.logEvent("fp", "_fpc", bundle2)
                            }
                        }
                    }
                }
            }

            18 -> {
                // kind 18 -- (a0=ViewGroup, a1=View?, a2=e_2)
                val container = a0 as ViewGroup
                val animation = a2 as e_2
                // The transition for the view in a2's partner argument a1 is ended before the next
                // call runs.
                container.endViewTransition(a1 as View?)
                animation.c.a.c(animation)
            }

            19 -> {
                // kind 19 -- (a0=I0_2, a1=I0_2, a2=o_2)
                val params = a2 as o_2
                val fragment = (a0 as I0_2).c
                val fragment2 = (a1 as I0_2).c
                if (params.o) {
                    fragment2.enterTransitionCallback
                } else {
                    fragment.enterTransitionCallback
                }
            }

            20 -> {
                // kind 20 -- (a0=D0_2, a1=View?, a2=Rect)
                val epicenter = a2 as Rect
                D0_2.j(a1 as View?, epicenter)
            }

            21 -> {
                // kind 21 -- (a0=g_2, a1=Intent, a2=TaskCompleter)
                val intent = a1 as Intent?
                val completer = a2 as TaskCompleter
                val service = a0 as g_2
                try {
                    // The finally block completes the completer with null even if handling throws.
                    // The exception still propagates out of run().
                    service.handleIntent(intent)
                } finally {
                    completer.complete(null)
                }
            }

            22 -> {
                // kind 22 -- (a0=CrashHandler, a1=Map, a2=Exception)
                val controller = (a0 as CrashHandler).controller
                // The thread and time are captured at the start of run(), not when the error
                // happened.
                val thread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val session = controller.session
                // Proceeds when there is no session object or the session is not closing. A
                // closing session drops the event silently.
                if (session == null || !session.closing.get()) {
                    // Integer division gives whole seconds, for example 12_345 ms becomes 12.
                    val timestamp = currentTimeMillis / 1000L
                    val sessionId = controller.currentSessionId()
                    // With no open session id, a warning is logged and the exception is not
                    // persisted.
                    if (sessionId == null) {
                        Log.w(
                            "FirebaseCrashlytics",
                            "Tried to write a non-fatal exception while no session was open.",
                            null
                        )
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        val eventMetadata = EventMetadata(a1 as Map<String, String>, sessionId, timestamp)
                        val reporter = controller.reporter
                        val message = "Persisting non-fatal event for session ".plus(sessionId)
                        // The verbose message is built regardless, but it is logged only if the
                        // tag is loggable at that level.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null)
                        }
                        // Persists the exception with the captured thread, the type "error", the
                        // metadata map and a false flag.
                        reporter.persist(
                            a2 as Exception,
                            thread,
                            "error",
                            eventMetadata,
                            false
                        )
                    }
                }
            }

            23 -> {
                // kind 23 -- (a0=ModelRegistry, a1=ModelItem, a2=CompletionListener)
                val modelRegistry = a0 as ModelRegistry
                val model = a1 as ModelItem
                // The model is added to the local list before registration, and refresh runs only
                // after register returns.
                modelRegistry.models.add(model)
                // The listener may be null. Whatever register does with it happens before refresh.
                modelRegistry.registrar.register(model, a2 as CompletionListener?)
                modelRegistry.refresh.run()
            }

            24 -> {
                // kind 24 -- (a0=ComponentHost, a1=Executor, a2=ClientKey)
                val listenerSet = (a0 as ComponentHost).registry
                @Suppress("UNCHECKED_CAST")
                val clients = listenerSet.clients as HashSet<Any?>
                // A HashSet ignores a key that is already present. The put on the next line
                // replaces that key's executor, so the most recent executor wins.
                val key = a2 as ClientKey<*>?
                clients.add(key)
                @Suppress("UNCHECKED_CAST")
                (listenerSet.executors as ArrayMap<Any?, Any?>).put(key, a1 as Executor?)
            }

            25 -> {
                // kind 25 -- (a0=EmojiLoader, a1=EmojiFontCallback, a2=ThreadPoolExecutor)
                val loader = a0 as EmojiLoader
                val resultCallback = a1 as EmojiFontCallback
                val dbExecutor = a2 as ThreadPoolExecutor
                try {
                    // A null provider result is turned into an exception, so the catch block below
                    // handles it like any other failure.
                    val load = EmojiFontProvider.load(loader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val callback = load.compat as EmojiCompatImpl
                    // The executor is assigned under the compat object's lock, so code that takes
                    // the same lock sees the new executor.
                    synchronized(callback.lock) {
                        callback.loadExecutor = dbExecutor
                    }
                    // The caller's callback is wrapped together with the executor and registered
                    // with the compat object.
                    load.compat.registerCallback(EmojiResultCallback(resultCallback, dbExecutor))
                } catch (throwable: Throwable) {
                    // Any throwable from loading or registration goes to the callback, and the
                    // executor is then shut down. Work already submitted is not cancelled.
                    resultCallback.onFailure(throwable)
                    dbExecutor.shutdown()
                }
            }

            26 -> {
                // kind 26 -- (a0=CameraSessionCallback, a1=CameraCaptureSession, a2=Surface)
                (a0 as CameraSessionCallback).callback.onSurfacePrepared(
                    a1 as CameraCaptureSession,
                    a2 as Surface
                )
            }
            else -> {
                // default -- (a0=RequestMonitor, a1=RequestListener, a2=CancellableFuture)
                val monitor = a0 as RequestMonitor
                // The listener and monitor are concatenated into the message with their toString
                // forms, and null prints as "null".
                Log.d(
                    "RequestMonitor",
                    "RequestListener " + (a1 as RequestListener?) + " done " + monitor
                )
                // Removes the first entry equal to the future. If the future is absent or null and
                // not listed, the list is left unchanged.
                @Suppress("UNCHECKED_CAST")
                (monitor.pending as MutableList<Any?>).remove(a2 as CancellableFuture?)
            }
        }
    }
}
