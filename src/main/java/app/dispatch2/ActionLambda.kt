/*
 * A single function object stands in for many small callbacks: the constructor fixes a branch
 * number plus two captured values, target and extra, and invoke runs the branch-specific body
 * against its one argument. Every branch casts target, extra and the input to the types that
 * branch expects, so the three must be supplied consistently when an instance is built. Branches
 * cover layout placement, paging load states, geofence registration, future and channel
 * completion, touch and focus handling, frame-callback removal, component-callback registration
 * and composition content. Most branches return Unit, while a few return a disposal object, a
 * paging update result or a Boolean.
 */
package app.dispatch2

import work.BackgroundWorker

import workerrors.StoppedException

import futures.CancellableFuture

import app.lambdas.EffectDisposal
import app.lambdas.PopupHostView

import coroutines.CancellableJob
import coroutines.DeferredValue

import channels.ChannelImpl
import channels.SendPort

import events.Outcome

import app.paging.CombinedStates
import app.paging.LoadKind
import app.paging.LoadStateItemAdapter
import app.paging.LoadStateSource
import app.paging.LoadingState
import app.paging.PendingState

import app.push.PushClient

import android.content.Context
import android.graphics.Rect
import android.location.Location
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.layout.b_2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

import com.emarsys.core.api.result.CompletionListener

import layout.InsetsOwner
import layout.InsetsRulers
import layout.InsetsState
import layout.InsetsValues
import layout.PlaceableLike
import layout.PlacementScope
import layout.RectRulers

import node.LayoutNode
import node.RulerScopeImpl

import platform.ContentWrapperLambda
import platform.FrameCallbackTask
import platform.HostComposition
import platform.ResourceCacheCallbacks
import platform.UiDispatcher
import platform.UiFrameClock
import platform.VectorCacheCallbacks
import platform.ViewFinder
import platform.ViewIdPredicate
import platform.ViewTreeOwners

import ui.Modifier

import graphics.LayerModifierNode
import graphics.SimpleLayerNode

import geofence.GeofenceManager

import geofenceapi.Geofence
import geofenceapi.Trigger
import geofenceapi.TriggerType

import ordering.LocationComparator

import futureadapter.ResultCompleter

import animation.ZIndexNode

import units.PackedOffset

import geometry.OffsetRounding

import interop.TouchInteropFilter
import interop.ViewDispatchState

import holders.StateRef

import effects.CallbackDisposal

import composer.ContentLambda

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda

import org.json.JSONObject

import positioning.AnchorPositionProvider

import runtime.MutableStateHolder
import runtime.ScrollState
import runtime.StateImpl

/**
 * Each instance is immutable once built; a branch number with no matching case falls through to
 * the composition-content body at the end.
 */
class ActionLambda(
    val branch: Int,
    val target: Any?,
    val extra: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * A mismatch between branch and the runtime types of target, extra or input surfaces as a
     * ClassCastException at the first cast.
     */
    override fun invoke(input: Any?): Any? {
        return when (branch) {
            // Chains the captured modifier after the incoming one and installs the combined chain
            // on the layout node.
            0 -> {
                (input as Modifier).then(extra as Modifier).let { newModifier ->
                    (target as LayoutNode).setModifier(newModifier)
                    Unit
                }
            }
            1 -> {
                // The worker is stopped only for a StoppedException, passing its reason; the
                // future is cancelled on every call, including a null throwable.
                val throwable = input as Throwable?
                if (throwable is StoppedException) {
                    (target as BackgroundWorker).stop(throwable.reason)
                }
                (extra as CancellableFuture).cancel(false)
                Unit
            }
            2 -> {
                val positionProvider = extra as AnchorPositionProvider
                val view = target as PopupHostView
                view.setPositionProvider(positionProvider)
                view.updatePosition()
                // Applies the new provider before repositioning so updatePosition uses it, then
                // hands back a disposal object for the caller to keep.
                EffectDisposal(0)
            }
            3 -> {
                val completionListener = input as CompletionListener
                (target as PushClient).pushInternal.setPushToken(extra as String, completionListener)
                Unit
            }
            4 -> {
                // The job is cancelled before the outcome is offered to the channel.
                val outcome = input as Outcome
                (target as CancellableJob).cancelWith(null)
                ((extra as SendPort) as ChannelImpl).offer(outcome)
                Unit
            }
            5 -> {
                // Branches 5 and 6 differ only in which node type supplies the layer block used
                // for placement.
                val scope = input as PlacementScope
                val layerBlock = (extra as LayerModifierNode).layerBlock
                PlacementScope.placeWithLayer(scope, target as PlaceableLike, layerBlock)
                Unit
            }
            6 -> {
                val scope = input as PlacementScope
                val layerBlock = (extra as SimpleLayerNode).layerBlock
                PlacementScope.placeWithLayer(scope, target as PlaceableLike, layerBlock)
                Unit
            }
            7 -> {
                // The location is stored even when null; geofences are recomputed only when both a
                // location and a geofence response exist, and the listener is notified in every
                // case.
                val location = input as Location?
                val handler = target as GeofenceManager
                handler.currentLocation = location
                if (location != null && handler.geofenceResponse != null) {
                    val geofenceResponse = handler.geofenceResponse!!
                    val features = ArrayList<Geofence>()
                    for (group in geofenceResponse.groups) {
                        features.addAll(group.geofences)
                    }

                    // Flattens all groups, orders them with the location comparator, and keeps at
                    // most the first 99; for example 150 geofences leave 99, and the refresh area
                    // below makes 100.
                    val sortedFeatures = features.sortedWith(LocationComparator(location, 1))
                    val validationFeatures = (if (99 <= sortedFeatures.size) sortedFeatures.subList(0, 99) else sortedFeatures).toMutableList()
                    // nearestGeofences holds this same mutable list, so the refresh area added
                    // later is part of what gets registered.
                    handler.nearestGeofences = validationFeatures

                    // Add a refresh area around the current location, triggered on exit
                    if (validationFeatures.isNotEmpty()) {
                        val lastSnapshot = validationFeatures.last()
                        // Location.distanceBetween overwrites element 0 with the distance in
                        // meters, so the initial value is never read.
                        val distanceArray = floatArrayOf(1.0F)
                        Location.distanceBetween(
                            handler.currentLocation!!.latitude,
                            handler.currentLocation!!.longitude,
                            lastSnapshot.latitude,
                            lastSnapshot.longitude,
                            distanceArray
                        )

                        // The radius scales the gap between the current location and the edge of
                        // the last kept geofence; distance 1200, radius 200 and ratio 0.5 give
                        // abs(1000 * 0.5) = 500.
                        val requestRadius = Math.abs((distanceArray[0] - lastSnapshot.radius) * handler.geofenceResponse!!.refreshRadiusRatio)

                        val latitude = handler.currentLocation!!.latitude
                        val longitude = handler.currentLocation!!.longitude
                        val geofence = Geofence(
                            "refreshArea",
                            latitude,
                            longitude,
                            requestRadius,
                            null,
                            listOf(Trigger("refreshAreaTriggerId", TriggerType.EXIT, 0, JSONObject()))
                        )
                        validationFeatures.add(geofence)
                    }
                    handler.registerGeofences(handler.nearestGeofences)
                }
                (extra as CompletionListener?)?.onCompleted(null)
                Unit
            }
            8 -> {
                // A null snapshot falls back to IDLE for the source states and null for the
                // mediator.
                val loadStates = input as CombinedStates?
                val refresh = loadStates?.source ?: LoadStateSource.IDLE
                val pagingState = loadStates?.mediator
                val loadType = target as LoadKind
                val newState = LoadingState.instance
                // The load kind's ordinal picks which of the three slots receives
                // LoadingState.instance; the other two copy arguments are passed as null.
                val updated = when (loadType.ordinal) {
                    0 -> LoadStateSource.copy(refresh, newState, null, null, 6)
                    1 -> LoadStateSource.copy(refresh, null, newState, null, 5)
                    2 -> LoadStateSource.copy(refresh, null, null, newState, 3)
                    else -> throw NoWhenBranchMatchedException()
                }
                PendingState.update(extra as PendingState, loadStates, updated, pagingState)
            }
            9 -> {
                // Prepend state goes to the target adapter and append state to the extra adapter.
                val result = input as CombinedStates
                (target as LoadStateItemAdapter).setLoadState(result.prepend)
                (extra as LoadStateItemAdapter).setLoadState(result.append)
                Unit
            }
            10 -> {
                // A CancellationException cancels the completer, any other throwable fails it, and
                // null completes it with the deferred's value.
                val throwable = input as Throwable?
                val completer = target as ResultCompleter
                if (throwable != null) {
                    if (throwable is CancellationException) {
                        completer.cancel()
                    } else {
                        completer.fail(throwable)
                    }
                } else {
                    completer.complete((extra as DeferredValue).completedValue())
                }
                Unit
            }
            11 -> {
                val scope = input as PlacementScope
                val zIndex = (extra as ZIndexNode).zIndexState.floatValue()
                val targetPlaceable = target as PlaceableLike
                // With position 0 the packed offset is 0, so the placeable lands at its own
                // apparentOffset, drawn with the z-index read from the node's state.
                val position = 0L
                // Place at the origin with the current z-index
                PlacementScope.prepareFrameOfReference(scope, targetPlaceable)
                targetPlaceable.placeAt(PackedOffset.plus((0xffffffffL and position) or (position shl 32), targetPlaceable.apparentOffset), zIndex, null)
                Unit
            }
            12 -> {
                val motionEvent = input as MotionEvent
                val filter = extra as TouchInteropFilter
                // Action 0 is ACTION_DOWN: only a down event records whether the filter consumed
                // it, choosing Dispatching or NotDispatching, while later events are forwarded and
                // their result ignored.
                if (motionEvent.actionMasked == 0) {
                    val dispatchState = if (filter.onTouchEvent.invoke(motionEvent) as Boolean) ViewDispatchState.Dispatching else ViewDispatchState.NotDispatching
                    (target as StateRef).state = dispatchState
                } else {
                    filter.onTouchEvent.invoke(motionEvent)
                }
                Unit
            }
            13 -> {
                val rulerScope = input as RulerScopeImpl
                val owner = target as InsetsOwner
                // Nothing is provided unless at least one insets source is active; otherwise the
                // scope is left unmarked as used.
                if (owner.insets.activeCount.intValue() > 0) {
                    rulerScope.used = true
                    val coordinator = rulerScope.coordinator
                    val coordinates = coordinator.coordinates()
                    // Position and size are filled from the coordinates only while the stored
                    // position still equals this constant, so later calls keep the first values.
                    if (PackedOffset.isSame(rulerScope.position, 9223372034707292159L)) {
                        rulerScope.position = OffsetRounding.round(coordinates.positionInRoot(0L))
                        rulerScope.size = coordinates.size()
                    }
                    coordinator.layoutNode().alignmentTracker.onRead()
                    val size = coordinates.size()
                    val insetsState = extra as InsetsState
                    // Size packs width in the high 32 bits and height in the low 32;
                    // 0x0000019000000320 gives width 400 and height 800.
                    val width = (size shr 32).toInt()
                    val height = (0xffffffffL and size).toInt()
                    for (key in b_2.b) {
                        // The non-null assertion requires every key in b_2.b to have values in the
                        // insets state.
                        val values = insetsState.valuesByKey.get(key)!! as InsetsValues
                        val rulers = key as InsetsRulers
                        b_2.a(rulerScope, rulers.current, values.currentInsets, width, height)
                        // Source and target rulers are provided only while the insets are
                        // animating; current and maximum are provided every time.
                        if ((values.animating as MutableStateHolder).getValue() as Boolean) {
                            b_2.a(rulerScope, values.sourceRulers, values.sourceInsets, width, height)
                            b_2.a(rulerScope, values.targetRulers, values.targetInsets, width, height)
                        }
                        b_2.a(rulerScope, rulers.maximum, values.maximumInsets, width, height)
                    }
                    if (owner.insets.cutoutRects.isNotEmpty()) {
                        val cutoutRects = owner.insets.cutoutRects
                        val content = cutoutRects.content
                        val count = cutoutRects.size
                        // Cutout rectangles and cutout rulers are matched by index, so both
                        // collections must line up.
                        for (index in 0 until count) {
                            val rectState: ScrollState = content[index] as StateImpl
                            val rectRulers = owner.insets.cutoutRulers.get(index) as RectRulers
                            val rect = rectState.getValue() as Rect
                            rulerScope.provide(rectRulers.left(), rect.left)
                            rulerScope.provide(rectRulers.top(), rect.top)
                            rulerScope.provide(rectRulers.right(), rect.right)
                            rulerScope.provide(rectRulers.bottom(), rect.bottom)
                        }
                    }
                }
                Unit
            }
            14 -> {
                val context = target as Context
                // Callbacks are registered on the application context, while the returned disposal
                // object holds the original context.
                val applicationContext = context.applicationContext
                val callbacks = extra as VectorCacheCallbacks
                applicationContext.registerComponentCallbacks(callbacks)
                CallbackDisposal(9, context, callbacks)
            }
            15 -> {
                val context = target as Context
                val applicationContext = context.applicationContext
                val callbacks = extra as ResourceCacheCallbacks
                applicationContext.registerComponentCallbacks(callbacks)
                CallbackDisposal(10, context, callbacks)
            }
            16 -> {
                val dispatcher = target as UiDispatcher
                val callback = extra as FrameCallbackTask
                // Removal happens under the dispatcher lock so it cannot interleave with other
                // holders of that lock touching the pending list.
                synchronized(dispatcher.lock) {
                    dispatcher.pendingFrameCallbacks.remove(callback)
                }
                Unit
            }
            17 -> {
                (target as UiFrameClock).choreographer.removeFrameCallback(extra as FrameCallbackTask)
                Unit
            }
            18 -> {
                var focusView = input as View
                // Searches for the input view's next-focus-forward id, widening the search one
                // ancestor at a time.
                val predicate = ViewIdPredicate(focusView.nextFocusForwardId, 1)
                var excludedView: View? = null
                var foundView: View? = null
                // Search from the view upwards until a view with the next-focus id is found
                while (true) {
                    val candidate = ViewFinder.findView(focusView, predicate, excludedView)
                    // Climbing continues only while nothing is found, the current view is not the
                    // target group, and the parent is a View; the child just searched becomes the
                    // excluded view for the next pass.
                    if (candidate == null && focusView !== target as ViewGroup?) {
                        val parentLocal = focusView.parent
                        if (parentLocal is View) {
                            excludedView = focusView
                            focusView = parentLocal
                            continue
                        }
                    } else {
                        foundView = candidate
                    }
                    break
                }

                // Returns true only when the view found is the same instance as extra.
                foundView === extra as View?
            }
            else -> {
                val owners = input as ViewTreeOwners
                val node = target as HostComposition
                // A disposed composition ignores the new content; otherwise the content is stored
                // before any lifecycle handling.
                if (!node.disposed) {
                    val lifecycle = owners.lifecycleOwner.lifecycle
                    val content = extra as ContentLambda
                    node.lastContent = content
                    // The first call registers the composition as a lifecycle observer without
                    // setting content; later calls set content immediately once the lifecycle is
                    // at least CREATED. The lifecycle is cast to LifecycleRegistry on that second
                    // path.
                    if (node.addedToLifecycle == null) {
                        node.addedToLifecycle = lifecycle
                        lifecycle.addObserver(node)
                    } else if ((lifecycle as LifecycleRegistry).currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        node.original.setContent(ContentLambda(ContentWrapperLambda(node, content, 1), 1330788943, true))
                    }
                }
                Unit
            }
        }
    }
}
