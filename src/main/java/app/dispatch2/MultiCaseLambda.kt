/*
 * Holds one body per case index, chosen once by the constructor's integer, and runs it on each
 * invoke with the two captured values and the argument. The bodies cover view inflation,
 * navigation options and navigation, registrations that add an item and hand back a
 * DisposeCallback over the same pair, change-only value forwarding, drawing over content, drag and
 * scroll deltas, and calls into feature view models, fragments and database helpers. Each body
 * casts first, second and the argument to the types it needs, so a wrong pairing of index and
 * values fails with a cast error. Index 28 and any index not matched go to the last branch.
 */
package app.dispatch2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.I_2
import androidx.lifecycle.K_2
import androidx.lifecycle.Y_2
import anim.AnimationEntry
import anim.AnimationRegistry
import anim.Transition
import anim.TransitionAnimation
import anim.TransitionLaunchBlock
import binding.ViewBinding
import collections.MutableVector
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.cart.data.EffectState
import com.galvelix.deichmannapp.cart.domain.AddProductEffectState
import com.galvelix.deichmannapp.cart.domain.UpdateEntryEffectState
import com.galvelix.deichmannapp.cart.presentation.AddOrUpdateCartEntryViewModel
import com.galvelix.deichmannapp.core.data.location.LocationProvider
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionResult
import com.galvelix.deichmannapp.databinding.DiscoverFragmentBinding
import com.galvelix.deichmannapp.discover.presentation.DiscoverFragment
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountFragment
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountViewModel
import com.galvelix.deichmannapp.product.data.LastViewedProductsDao_Impl
import com.galvelix.deichmannapp.product.data.LastViewedProductsEntity
import com.galvelix.deichmannapp.product.data.WishlistDao_Impl
import com.galvelix.deichmannapp.product.detail.presentation.BaseProductAvailabilityViewModel
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailColorVariantsView
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailViewModel
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import coroutines.Builders
import coroutines.CoroutineScope
import coroutines.CoroutineStart
import dispatchers.HandlerDispatcher
import drag.DragStateHolder
import drag.DragStates
import draw.ContentDrawScope
import drawscope.DrawScopes
import effects.DisposeCallback
import geometry.Offsets
import gestures.DeltaAccumulator
import gestures.DragDelta
import gestures.DraggableNode
import gestures.Orientation
import gestures.ScrollRequest
import gestures.ScrollScope
import gestures.ScrollingLogic
import graphics.Brush
import graphics.Path
import graphics.PathOutline
import handles.DisposeHandle
import holders.VectorHolder
import nav.NavBackStackEntry
import nav.NavController
import nav.NavDestination
import nav.NavDestinations
import nav.NavGraph
import nav.NavHostController
import nav.NavOptions
import nav.NavOptionsBuilder
import nav.Navigator
import nav.NavigatorExtras
import nav.PopUpToBuilder
import navcompose.EmptyDisposable
import pending.PendingRunnable
import productstate.ProductDetailInput
import requests.Request
import requests.RequestQueue
import runtime.MutableStateImpl
import saveable.CaseLambda
import sqlite.SqliteConnection
import sync.SyncState
import sync.SyncWaiter
import kotlin.jvm.internal.Ref

/**
 * Function1 shared by several call sites: [caseIndex] selects the body, [first] and [second]
 * hold the values that body captured.
 */
class MultiCaseLambda(@JvmField val caseIndex: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?) -> Any? {

    /**
     * Builds case 2 with the navigator as first and the options as second, matching the casts that
     * case performs.
     */
    constructor(navigator: Navigator?, navOptions: NavOptions?, extras: NavigatorExtras?) : this(2, navigator, navOptions)

    override fun invoke(arg0: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val context = arg0 as Context
                val host = first as I_2?
                val inflater = host?.layoutInflater ?: LayoutInflater.from(context)
                val container = FrameLayout(context)
                @Suppress("UNCHECKED_CAST")
                val binding = (second as (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding).invoke(inflater, container, false)
                val root = binding.getRoot()
                // Stores the binding on its own root, so code that holds only the View can read it
                // back from the R.id.binding tag, as ComposeLambda cases 0 and 1 do.
                root.setTag(R.id.binding, binding)
                return root
            }
            1 -> {
                val builder = arg0 as NavOptionsBuilder
                // The animations are set before any pop-up decision, so they apply whether or not
                // a pop-up target is set below.
                builder.anim(CaseLambda(9))
                val destination = first as NavDestination
                // Only graph destinations are checked. A plain destination gets just the
                // animations.
                if (destination is NavGraph) {
                    val controller = second as NavController
                    // Walks the destination's hierarchy. If it meets the parent of the
                    // controller's current destination, the walk stops and no pop-up target is
                    // set.
                    val iterator = NavDestinations.hierarchy(destination).iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            // Not on the current back stack: pop up to the start of the root graph.
                            val graph = controller.impl.graph()
                            @Suppress("UNCHECKED_CAST")
                            val startId = generateSequence<NavDestination>(graph, CaseLambda(15) as (NavDestination) -> NavDestination?).last().impl.id
                            val popUpToBuilder = CaseLambda(10)
                            builder.popUpToId = startId
                            val popUpTo = PopUpToBuilder()
                            // CaseLambda(10) fills a fresh PopUpToBuilder first. Only the
                            // resulting inclusive flag is copied onto the options builder, next to
                            // the id set just above.
                            popUpToBuilder.invoke(popUpTo)
                            builder.popUpToInclusive = popUpTo.inclusive
                            break
                        }
                        val parent = iterator.next()
                        // When the controller has no current destination, the right side is null.
                        // No hierarchy element matches, so the walk ends and the pop-up target is
                        // set.
                        if (parent == controller.impl.currentDestination()?.parent) {
                            break
                        }
                    }
                }
                return Unit
            }
            2 -> {
                var result: NavBackStackEntry? = null
                val backStackEntry = arg0 as NavBackStackEntry
                val destination: NavDestination? = backStackEntry.destination
                if (destination != null) {
                    val argumentsHolder = backStackEntry.argumentsHolder
                    val arguments = argumentsHolder.arguments()
                    val navOptions = second as NavOptions?
                    val navigator = first as Navigator
                    val navigated = navigator.navigate(destination, arguments, navOptions)
                    if (navigated != null) {
                        // If the navigator returns the requested destination, the original entry
                        // is returned unchanged. If it returns another destination D, a new entry
                        // for D is created from the original arguments with D's defaults added in.
                        result = if (navigated == destination) backStackEntry else navigator.state().createBackStackEntry(navigated, navigated.addInDefaultArgs(argumentsHolder.arguments()))
                    }
                }
                // Null when the entry has no destination or the navigator returned null.
                return result
            }
            // Does nothing now; only builds a DisposeCallback of kind 3 over the captured pair.
            3 -> return DisposeCallback(3, first, second)
            4 -> {
                (first as NavHostController).setLifecycleOwner(second as K_2)
                // The lifecycle owner is attached immediately. The disposable returned carries no
                // captured state.
                return EmptyDisposable()
            }
            5 -> {
                (first as HandlerDispatcher).handler.removeCallbacks(second as PendingRunnable)
                return Unit
            }
            6 -> {
                // Releases the sync state on behalf of the owner recorded in the waiter; the
                // argument is ignored.
                val owner = (second as SyncWaiter).owner
                (first as SyncState).release(owner)
                return Unit
            }
            7 -> {
                val registry = first as AnimationRegistry
                val entry = second as AnimationEntry
                registry.entries.add(entry)
                (registry.running as MutableStateImpl).setValue(true)
                return DisposeCallback(4, registry, entry)
            }
            8 -> {
                // Starts the transition's launch block in the captured scope with UNDISPATCHED
                // start and returns a new DisposeHandle(1).
                Builders.launch(first as CoroutineScope, null, CoroutineStart.UNDISPATCHED, TransitionLaunchBlock(second as Transition, null), 1)
                return DisposeHandle(1)
            }
            9 -> {
                val transition = first as Transition
                val child = second as Transition
                // Follows the same add-then-return pattern as case 7, with the child list and
                // DisposeCallback kind 5. Case 11 does the same with the animations list and kind
                // 7.
                transition.transitions.add(child)
                return DisposeCallback(5, transition, child)
            }
            // Like case 3, only builds a DisposeCallback, here of kind 6, over the captured pair.
            10 -> return DisposeCallback(6, first, second)
            11 -> {
                val transition = first as Transition
                val animation = second as TransitionAnimation
                transition.animations.add(animation)
                return DisposeCallback(7, transition, animation)
            }
            12 -> {
                // Forwards only values that differ from the current one, or the first value.
                @Suppress("UNCHECKED_CAST")
                val liveData = first as Y_2<Any?>
                val value = liveData.getValue()
                val ref = second as Ref.BooleanRef
                // With the flag set, the first call always writes and clears the flag. Later calls
                // are decided by the current value: null and argument null skips the write, 5 and
                // argument 5 skips it by equals, and 5 and argument 6 writes 6.
                if (ref.element || value == null && arg0 != null || value != null && value != arg0) {
                    ref.element = false
                    liveData.setValue(arg0)
                }
                return Unit
            }
            13 -> {
                val scope = arg0 as ContentDrawScope
                // Content is drawn before the path, so the path is painted over it with the
                // captured brush.
                scope.drawContent()
                DrawScopes.drawPath(scope, first as Path, second as Brush, 0.0f, null, 60)
                return Unit
            }
            14 -> {
                val scope = arg0 as ContentDrawScope
                scope.drawContent()
                // Same as case 13, but the path is taken from the captured PathOutline.
                DrawScopes.drawPath(scope, (first as PathOutline).path, second as Brush, 0.0f, null, 60)
                return Unit
            }
            15 -> {
                (first as RequestQueue).remove(second as Request)
                return Unit
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                ((first as VectorHolder).items as MutableVector<ScrollRequest>).remove(second as ScrollRequest)
                return Unit
            }
            17 -> {
                val delta = (arg0 as DragDelta).packedValue
                val node = second as DraggableNode
                // Scales the delta by -1 when the node is reversed and by 1 otherwise, before an
                // axis is chosen.
                val scaled = Offsets.times(delta, if (node.reverseDirection) -1.0f else 1.0f)
                val orientation = node.orientation
                // The packed delta holds two float bit patterns: vertical nodes read the low 32
                // bits, and every other orientation reads the high 32 bits. Example: packed
                // 0x3F800000_40000000 gives 2.0 for vertical and 1.0 for horizontal.
                val axisValue = Float.fromBits((if (orientation == Orientation.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt())
                val state = (first as DragStateHolder).state
                // The single axis value is mapped through state.valueFor before being written into
                // valueState.
                DragStates.update(state.valueState, state.valueFor(axisValue))
                return Unit
            }
            18 -> {
                val delta = (arg0 as DragDelta).packedValue
                // Horizontal scrolling logic masks the delta with selector 1 and any other
                // orientation with selector 2, and the masked delta goes to scrollBy.
                val scrollDelta = if ((second as ScrollingLogic).orientation == Orientation.Horizontal) Offsets.masked(1, delta) else Offsets.masked(2, delta)
                (first as ScrollScope).scrollBy(1, scrollDelta)
                return Unit
            }
            19 -> {
                val accumulator = first as DeltaAccumulator
                val pending = accumulator.pendingDelta
                // The pending delta is cleared before the consumer runs. Anything added to it
                // during the call is kept for the next flush instead of being wiped afterwards.
                accumulator.pendingDelta = 0.0f
                @Suppress("UNCHECKED_CAST")
                (second as (Float) -> Any?).invoke(pending)
                return Unit
            }
            20 -> {
                val state = second as UpdateEntryEffectState
                val effectState = arg0 as EffectState
                // Cases 20 to 28 only unpack the captured values and the argument into the order
                // each static helper takes, and return the helper's result as is.
                return AddOrUpdateCartEntryViewModel.onUpdateEntryStateChanged(first as AddOrUpdateCartEntryViewModel, state, effectState)
            }
            21 -> {
                val model = second as AddOrUpdateCartEntryViewModel
                val state = arg0 as EffectState
                // The argument order differs from case 20 here: the captured state comes before
                // the view model.
                return AddOrUpdateCartEntryViewModel.onAddProductStateChanged(first as AddProductEffectState, model, state)
            }
            22 -> {
                val binding = second as DiscoverFragmentBinding
                val position = arg0 as Int?
                return DiscoverFragment.onPositionChanged(first as DiscoverFragment, binding, position)
            }
            23 -> {
                val model = second as MyAccountViewModel
                val status = arg0 as Boolean?
                return MyAccountFragment.onStatusChanged(first as MyAccountFragment, model, status)
            }
            24 -> {
                val entity = second as LastViewedProductsEntity
                val connection = arg0 as SqliteConnection
                // Both database cases receive the connection as the argument. One captured insert
                // can therefore run against whichever connection the caller supplies.
                return LastViewedProductsDao_Impl.insertEntity(first as LastViewedProductsDao_Impl, entity, connection)
            }
            25 -> {
                val list = second as List<*>
                val connection = arg0 as SqliteConnection
                return WishlistDao_Impl.insertAll(first as WishlistDao_Impl, list, connection)
            }
            26 -> {
                val provider = second as LocationProvider
                val result = arg0 as PermissionResult
                return BaseProductAvailabilityViewModel.onPermissionResult(first as BaseProductAvailabilityViewModel, provider, result)
            }
            27 -> {
                val function = second as Function1<*, *>
                val code = arg0 as ProductIdentifier.ColorVariantCode
                return ProductDetailColorVariantsView.onColorVariantSelected(first as ProductDetailColorVariantsView, function, code)
            }
            else -> {
                val product = second as Product
                val input = arg0 as ProductDetailInput
                // Reached for index 28 and for any index not matched above.
                return ProductDetailViewModel.onProductInput(first as ProductDetailViewModel, product, input)
            }
        }
    }
}
