/*
 * Runs one of thirteen numbered actions, or a fallback, on the target and payload given at
 * construction. This lets a single Runnable type carry very different work: publishing a filter
 * list, preloading behind a latch, forwarding results to a ResultListener, pruning camera request
 * and cache bookkeeping, answering an attachment query through a FutureCallback, and releasing
 * surfaces. Instances share no state, and each action reads or changes only the objects passed in.
 * Each branch casts target and payload to the types it expects, so a kind paired with the wrong
 * objects fails at the cast.
 */
package callbacks

import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.util.ArrayMap
import android.util.Log
import android.view.Surface
import app.billing.BillingExecutors
import app.billing.FutureFactory
import app.cache.CacheEvent
import app.cache.CacheKey
import app.cache.CacheListener
import app.cache.UseCaseState
import app.tasks.StateFactory
import com.galvelix.deichmannapp.product.list.presentation.viewholder.FilterTagsViewHolder
import com.emarsys.core.api.result.ResultListener
import futures.FutureCallback
import responses.ResponseItem
import results.CallResult
import transport.Priority
import presenter.PresenterCall
import runtime.Dispatcher
import network.ResponseModel
import preload.PreloadTask
import camera.ActivityController
import camera.CaptureSession
import camera.RequestTracker
import camera.TrackedRequest
import capture.CaptureTask
import strictmode.Violation
import java.util.concurrent.CountDownLatch

/**
 * Runnable that performs one of several small tasks, chosen by [kind],
 * on [target] and [payload].
 */
class DispatchRunnable(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?
) : Runnable {

    /**
     * The action is chosen by kind alone; each value from 0 to 12 has its own branch, and any
     * other Int, including negative ones, falls through to the strict-mode branch at the end.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Publishes the list under the call's tag string on the call's presenter, which
                // must be a FilterPresenter.
                val pc = target as PresenterCall
                (pc.presenter as FilterPresenter).publish(pc.tag as String, payload as List<*>)
            }
            1 -> {
                // The latch is counted down after the try block, so a thread waiting on it is
                // released whether or not dispatching the request threw.
                val seed = target as PreloadTask
                try {
                    // A HIGHEST-priority form of the queued request is what gets handed to the
                    // worker.
                    val req = seed.requestQueue.request.withPriority(Priority.HIGHEST)
                    Dispatcher.getInstance().worker.dispatch(req, 1)
                } catch (e: Exception) {
                    // Failures are ignored here.
                }
                (payload as CountDownLatch).countDown()
            }
            // Kinds 2, 3 and 4 all report through onResult; 2 and 3 put either a ResponseItem
            // (built from the response's status, message and body) or the exception in
            // CallResult's second slot and leave the first null, while 4 puts the list first and
            // leaves the second null.
            2 -> {
                val l = target as ResultListener<Any>
                val rm = payload as ResponseModel
                l.onResult(CallResult(null, ResponseItem(rm.statusCode, rm.message, rm.body)))
            }
            3 -> {
                val l = target as ResultListener<Any>
                l.onResult(CallResult(null, payload as Exception))
            }
            4 -> {
                val l = target as ResultListener<Any>
                l.onResult(CallResult(payload as ArrayList<Any>, null))
            }
            // Removes the key from both the registry's key set and its value map; removing it from
            // only one would leave the two collections disagreeing about the key.
            5 -> {
                val session = target as CaptureSession
                val key = payload as CacheKey
                val reg = session.registry
                (reg.keys as HashSet<CacheKey>).remove(key)
                (reg.valuesByKey as ArrayMap<CacheKey, Any>).remove(key)
            }
            6 -> {
                val session = target as CaptureSession
                val callback = payload as FutureCallback<Void>
                // updateSession runs on this thread; its result is wrapped in a CaptureTask,
                // turned into a future, and passed with the callback and the billing executor to
                // StateFactory.propagate.
                val p = session.updateSession()
                StateFactory.propagate(
                    true, FutureFactory.create(CaptureTask(session, p)), callback,
                    BillingExecutors.executor())
            }
            7 -> {
                val tracker = target as RequestTracker
                val result = payload as TotalCaptureResult
                // Matching requests are gathered into a separate set first, because removing from
                // the HashSet while iterating over it would throw ConcurrentModificationException.
                val completedSet = HashSet<TrackedRequest>()
                val pending = tracker.requests as HashSet<TrackedRequest>
                for (req in pending) {
                    if (req.isCompletedBy(result)) {
                        completedSet.add(req)
                    }
                }
                // When nothing matched, removeAll is skipped and pending is left untouched.
                if (!completedSet.isEmpty()) {
                    pending.removeAll(completedSet)
                }
            }
            8 -> {
                (target as CacheListener).onEvent(payload as CacheEvent)
            }
            // Releases the Surface first, then the SurfaceTexture.
            9 -> {
                (target as Surface).release()
                (payload as SurfaceTexture).release()
            }
            10 -> {
                val ac = target as ActivityController
                val callback = payload as FutureCallback<Boolean>
                val sc = ac.sessionConfig
                // With no session config the answer is false, and the state store is not
                // consulted.
                if (sc == null) {
                    callback.set(false)
                } else {
                    callback.set(ac.stateStore.isAttached(ActivityController.keyOf(sc)))
                }
            }
            11 -> {
                val ac = target as ActivityController
                val key = payload as String
                // For the key "preview" the logged text is "Use case preview INACTIVE".
                ac.log("Use case ".concat(key).concat(" INACTIVE"), null)
                val states = ac.stateStore.states as LinkedHashMap<String, UseCaseState>
                // The use case is marked inactive, but its entry is removed only when it is also
                // not attached, so an entry that is attached and inactive stays in the map.
                if (states.containsKey(key)) {
                    val st = states[key]!!
                    st.active = false
                    if (!st.attached) {
                        states.remove(key)
                    }
                }
                // The session is refreshed even when the key was never in the map.
                ac.refreshSession()
            }
            12 -> {
                val vh = target as FilterTagsViewHolder
                // Hands the submitted list, together with the holder itself, to the view holder's
                // static handler.
                FilterTagsViewHolder.onFilterListSubmitted(vh, payload as List<*>)
            }
            else -> {
                val policyViolation = payload as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + (target as String), policyViolation)
                // After logging, the violation is rethrown, so run ends with it propagating to
                // whichever thread is executing this Runnable.
                throw policyViolation
            }
        }
    }
}
