/*
 * Implements a single function object whose behavior is picked by an integer kind, so one class
 * can serve many unrelated callbacks. Each branch casts its argument and the three captured values
 * (receiver, first, extra) to the types that branch expects. The public constructors only reorder
 * or fix those values before calling the private one, so where a value ends up depends on which
 * constructor built the instance. Branches share no state; kinds 7 and 13 keep their running state
 * in Ref objects supplied from outside, and kind 14 builds a new kind-13 instance around a fresh
 * BooleanRef.
 */
package app.ui.callbacks

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.galvelix.deichmannapp.core.presentation.forceupdate.InAppUpdateObserver
import com.galvelix.deichmannapp.dynamicelements.domain.interactors.ContentPageUpdates
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeed
import com.galvelix.deichmannapp.filter.presentation.BarcodeResultHandler
import com.galvelix.deichmannapp.store.presentation.StoreSearchResultsViewModel
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

/**
 * Single-argument callback shared by several call sites; [kind] selects the body that runs
 * and [receiver], [first] and [extra] hold the values that body captured.
 */
class DispatchingLambda private constructor(
    val kind: Int,
    val receiver: Any?,
    val first: Any?,
    val extra: Any?,
) : (Any?) -> Any? {

    /**
     * Puts the owner in first, the slot from which kinds 0, 3, 15 and 17 read a LifecycleOwner
     * back.
     */
    constructor(owner: LifecycleOwner, receiver: Any?, extra: Any?, kind: Int) :
        this(kind, receiver, owner, extra)

    /**
     * Fixes kind to 8 and stores the job in first and stateHolder in extra; ignoredState is
     * dropped.
     */
    constructor(
        scrollableState: c0.j,
        ignoredState: c0.e1_2,
        job: Lc.p0_2,
        stateHolder: c0.E0_2,
    ) : this(8, scrollableState, job, stateHolder)

    /**
     * Here kind comes last instead of first, so positional callers must follow this order rather
     * than the primary constructor's.
     */
    constructor(receiver: Any?, first: Any?, extra: Any?, kind: Int) :
        this(kind, receiver, first, extra)

    /**
     * Fixes kind to 12 and stores items in receiver, localItems in first and state in extra; flag
     * is not kept.
     */
    constructor(state: t0.c0_2, items: ArrayList<*>, localItems: List<*>, flag: Boolean) :
        this(12, items, localItems, state)

    /**
     * Casts are unchecked until this runs, so a kind paired with the wrong captured types fails
     * with ClassCastException here, not at construction.
     */
    override fun invoke(arg: Any?): Any? {
        // Any kind not listed below, including negative values, falls through to the else branch.
        return when (kind) {
            // Observes the LiveData for the captured owner's lifecycle and returns a NamedItem
            // tagged 0 that pairs the LiveData with the observer it registered.
            0 -> (arg as t0.J_2).let {
                (extra as t0.c0_2).let { stateRef ->
                    CodeAreaChangeCallback(stateRef, 0).let { observer ->
                        (receiver as LiveData<Any?>).observe(first as LifecycleOwner, observer)
                        NamedItem(0, receiver, observer)
                    }
                }
            }
            1 -> (arg as t0.J_2).let {
                val map = receiver as D0.j
                val key = first
                // The duplicate check runs before anything is removed or stored, so a repeated key
                // leaves both map.a and map.b untouched.
                if (map.b.a(key)) {
                    throw IllegalArgumentException("Key $key was used multiple times ")
                }
                map.a.remove(key)
                val state = extra as D0.p_2
                map.b.m(key, state)
                D0.i(map, key, state, 0)
            }
            // Hands the binding kept in the view's tag to the receiver function, then for a
            // ViewGroup prefers the fragment's child FragmentManager and falls back to the
            // activity's supportFragmentManager; a context that is not a FragmentActivity yields
            // null.
            2 -> (arg as View).let { view ->
                val binding = view.getTag(2131296490) as w3.a_2
                (receiver as Function1<w3.a_2, *>).invoke(binding)
                (view as? ViewGroup)?.let { viewGroup ->
                    val fragment = first as Fragment?
                    val fragmentManager = fragment?.childFragmentManager
                        ?: ((extra as Context) as? FragmentActivity)?.supportFragmentManager
                    D1.q_2.g(viewGroup, D0.f_2(fragmentManager, 1))
                }
                Unit
            }
            // Adds the adapter as an observer of the owner's lifecycle and returns a NamedItem
            // tagged 1 pairing the owner with that adapter.
            3 -> (arg as t0.J_2).let {
                val eventSource = receiver as androidx.lifecycle.B_2
                val adapter = E2.e_2(0, eventSource, extra as t0.c0_2)
                (first as LifecycleOwner).lifecycle.addObserver(adapter)
                NamedItem(1, first, adapter)
            }
            // The entry is appended before the list is passed on, so the following call already
            // sees it in the list.
            4 -> (arg as t0.J_2).let {
                val list = receiver as SnapshotStateList<Any?>
                val navEntry = first as K2.p_2
                list.add(navEntry)
                D0.i(extra as M2.r_2, navEntry, list, 1)
            }
            5 -> {
                // The argument may be null, in which case no observer is added.
                val lifecycleOwner = arg as LifecycleOwner?
                val registry = receiver as O2.m_2
                val activeRefs = registry.g
                val fragment = first as Fragment
                // true while a pending operation still refers to this fragment's tag
                val isActive = activeRefs.any { pair -> (pair as Pair<*, *>).first == fragment.tag }
                // An observer is added only when the owner is non-null, no pending pair carries
                // this fragment's tag and the view lifecycle has reached at least CREATED;
                // otherwise the call does nothing.
                if (lifecycleOwner != null && !isActive) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        val observer = registry.i_2.invoke(extra as K2.p_2) as LifecycleObserver
                        lifecycle.addObserver(observer)
                    }
                }
                Unit
            }
            // A matching state is rebuilt around the relevant captured value; a null captured
            // value, or any state that is neither W3.h_2 nor W3.g_2, returns the current state
            // unchanged.
            6 -> (arg as W3.j).let { currentState ->
                when (currentState) {
                    is W3.h_2 -> (receiver as S0.b_2?)?.let { errorInfo ->
                        W3.h_2(errorInfo)
                    } ?: currentState
                    is W3.g_2 -> {
                        val metaHolder = currentState.b
                        // The type of metaHolder.c picks which captured value applies: first when
                        // it is j4.m_2, extra for anything else.
                        if (metaHolder.c is j4.m_2) {
                            val newMetadata = first as S0.b_2?
                            newMetadata?.let { W3.g_2(it, metaHolder) } ?: currentState
                        } else {
                            (extra as S0.b_2?)?.let { errorInfo ->
                                W3.g_2(errorInfo, metaHolder)
                            } ?: currentState
                        }
                    }
                    else -> currentState
                }
            }
            // Swaps the observed source whenever the handler returns a different instance from the
            // one held in ref: the holder registered for the old source is removed, ref is
            // updated, and the new source is registered. Returning the same instance again, or
            // null twice, changes nothing, so repeated results do not stack observers.
            7 -> ((receiver as BarcodeResultHandler).invoke(arg) as LiveData<*>?).let { newSource ->
                val ref = first as Ref.ObjectRef<Any?>
                // Identity, not equals, decides whether the source changed.
                if (ref.element !== newSource) {
                    val registry = extra as androidx.lifecycle.Y_2
                    val oldSource = ref.element
                    if (oldSource != null) {
                        (registry.a.j(oldSource as LiveData<*>) as androidx.lifecycle.X_2?).let { holder ->
                            if (holder != null) {
                                holder.a.removeObserver(holder)
                            }
                        }
                    }
                    ref.element = newSource
                    if (newSource != null) {
                        registry.b(newSource, androidx.lifecycle.D0_2(D0.f_2(registry, 9)))
                    }
                }
                Unit
            }
            // The multiplier flips direction when u0 is false, e.g. a delta of 10 becomes a
            // request of -10, and the remaining value is multiplied back so its magnitude can be
            // compared with delta.
            8 -> (arg as Float).let { delta ->
                val scrollableState = receiver as c0.j
                val multiplier = if (scrollableState.u0) 1.0f else -1.0f
                val request = multiplier * delta
                val axis = scrollableState.t0
                val consumed = axis.e(axis.h(request))
                val availableDelta = (extra as c0.E0_2).a.run {
                    c(k, consumed, 1)
                }
                val remaining = multiplier * axis.g(axis.e(availableDelta))
                // When less was consumed than asked, e.g. a remaining 4 against a delta of 10, the
                // job in first is given the error built from this message; equal magnitudes leave
                // it running.
                if (abs(remaining) < delta.absoluteValue) {
                    val message = "Scroll animation cancelled because scroll was not consumed " +
                        "($remaining < $delta)"
                    (first as Lc.p0_2).i(Lc.H_2.a(message, null))
                }
                Unit
            }
            // Adds the pointer to the tracker and takes the maximum velocity from the context
            // derived from the view model; a non-positive axis limit is reported through c1.a_2.b
            // along with the value given.
            9 -> (arg as Z0.u_2).let { trackablePointer ->
                val tracker = receiver as G8.j
                a1.c_2.a(tracker, trackablePointer, 0L)
                val viewModel = first as Z0.I_2
                val context = f1.o_2.f(viewModel).D0.d()
                val scale = A8.t_2.a(context, context)
                if (!(A1.p_2.b(scale) > 0.0f && A1.p_2.c(scale) > 0.0f)) {
                    val message = "maximumVelocity should be a positive value. " +
                        "You specified=${A1.p_2.g(scale)}"
                    c1.a_2.b(message)
                }
                val velocityX = tracker.b as Cd.a_2
                val scaledX = velocityX.f(A1.p_2.b(scale))
                val velocityY = tracker.c as Cd.a_2
                val velocity = A8.t_2.a(scaledX, velocityY.f(A1.p_2.c(scale)))
                (velocityX.e as Array<a1.a_2?>).fill(null)
                velocityX.c = 0
                (velocityY.e as Array<a1.a_2?>).fill(null)
                velocityY.c = 0
                tracker.a = 0L
                (extra as c0.E_2).y0.let { boundable ->
                    if (boundable != null) {
                        val bounds = c0.F_2.a
                        // NaN components are sent as zero
                        val sanitized = A8.t_2.a(
                            if (A1.p_2.b(velocity).isNaN()) 0.0f else A1.p_2.b(velocity),
                            if (!A1.p_2.c(velocity).isNaN()) A1.p_2.c(velocity) else 0.0f,
                        )
                        // Nothing is sent when y0 is null.
                        boundable.j(c0.s_2(sanitized))
                    }
                }
                Unit
            }
            // Delegates to the static helper with the captured view model, collector and the
            // String in extra, and returns its result for the incoming feed.
            10 -> {
                val viewModel = receiver as ContentPageUpdates
                val collector = first as Oc.j
                val feed = arg as DynamicContentFeed
                ContentPageUpdates.enhanceFeedWithLastViewedProducts(viewModel, collector, extra as String, feed)
            }
            11 -> (receiver as StoreSearchResultsViewModel).let { viewModel ->
                val colorVariant = extra as ProductIdentifier.ColorVariantCode
                val existingSizes = first as List<*>
                // The argument order here is view model, sizes, color variant, result, which
                // differs from the field order.
                StoreSearchResultsViewModel.onAvailableSizeVariantsResult(
                    viewModel,
                    existingSizes,
                    colorVariant,
                    arg as Q3.d_2,
                )
            }
            // Sets measureState.a to true while every item in receiver and then every item in
            // first is applied, and back to false afterward; the value of extra is read and
            // discarded.
            12 -> (arg as d1.c0_2).let { measureState ->
                val items = receiver as ArrayList<*>
                measureState.a = true
                // size is the last index, e.g. 3 items give 2 and the loop covers 0, 1 and 2; an
                // empty list gives -1 and skips the loop.
                val size = items.size.minus(1)
                if (size >= 0) {
                    for (index in 0 until size + 1) {
                        (items[index] as h0.q_2).b(measureState)
                    }
                }
                (first as List<*>).let { localItems ->
                    val count = localItems.size.minus(1)
                    if (count >= 0) {
                        for (index in 0 until count + 1) {
                            (localItems[index] as h0.q_2).b(measureState)
                        }
                    }
                }
                measureState.a = false
                (extra as t0.c0_2).value
                Unit
            }
            // Replaces the range with one carrying the captured span when the previous call
            // matched (the ref is true), range.a is a p1.M_2, and b and c equal those of first; a
            // null captured span falls back to a default-built one. The ref then records whether
            // this range equals first, so each decision depends on the range before it.
            13 -> (arg as p1.f_2).let { range ->
                val passThrough = receiver as Ref.BooleanRef
                val existingRange = passThrough.element
                val incomingRange = first as p1.f_2
                val derivedRange = extra as p1.M_2?
                val isReusedSpan = existingRange && range.a is p1.M_2 &&
                    range.b == incomingRange.b && range.c == incomingRange.c
                val result = if (isReusedSpan) {
                    val span = derivedRange
                        ?: p1.M_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                    p1.f_2(range.b, range.c, span)
                } else {
                    range
                }
                val comparableState = (first as p1.f_2).let { it == range }
                passThrough.element = comparableState
                result
            }
            // Each flag bit adds one of b, c or d from the span state, merging it via c into the
            // running value, or taking it as is when nothing came before. Example: flags 5 picks b
            // and d; color stays null but is still passed to c on the running value before
            // decoration is merged.
            14 -> (arg as m0.m_2).let { measureHolder ->
                val annotatedText = first as p1.f_2
                val spanState = annotatedText.a as p1.w_2
                val currentSpan = spanState.b()
                val localSpan = currentSpan?.a
                val modifierHolder = extra as m0.k_2
                val modifiers = modifierHolder.b
                // bits 1, 2 and 4 of the flags select which extra styles are merged in
                val fontSize = if ((modifiers.g() and 1) != 0) spanState.b()?.b else null
                val resolvedSpan = if (localSpan != null) localSpan.c(fontSize) else fontSize
                val color = if ((modifiers.g() and 2) != 0) spanState.b()?.c else null
                val colorValue = if (resolvedSpan != null) resolvedSpan.c(color) else color
                val decoration = if ((modifiers.g() and 4) != 0) spanState.b()?.d else null
                val decorationValue = if (colorValue != null) colorValue.c(decoration) else decoration
                val shouldRebuild = Ref.BooleanRef()
                // The fresh BooleanRef starts false, so the first range the kind-13 callback
                // receives is never replaced.
                val lambda = DispatchingLambda(shouldRebuild, annotatedText, decorationValue, 13)
                measureHolder.b = measureHolder.a.b(lambda)
                Unit
            }
            // Passes owner, observer, activity and update info in that order, which differs from
            // the field order.
            15 -> InAppUpdateObserver.handleUpdateInfo(
                first as LifecycleOwner,
                receiver as InAppUpdateObserver,
                extra as Activity,
                arg as v9.a_2,
            )
            16 -> {
                val targetPosition = arg as Float
                val sheetState = first as q0.t1_2
                // The sheet state and target position go into the q0.G0_2 given to Lc.H_2.q on the
                // receiver, and the returned value's e0 then receives a q0.y0_2 holding the extra
                // function.
                val launchJob = Lc.H_2.q(
                    receiver as Lc.D_2,
                    null,
                    null,
                    q0.G0_2(sheetState, targetPosition, null),
                    3,
                )
                launchJob.e0(q0.y0_2(sheetState, extra as Function0<*>, 1))
                Unit
            }
            17 -> (arg as t0.J_2).let {
                // The observer is built from the receiver function and added to the owner's
                // lifecycle before D0.i receives the extra function, owner and observer.
                val observer = O2.e_2(receiver as Function1<*, *>, 5)
                (first as LifecycleOwner).lifecycle.addObserver(observer)
                D0.i(extra as Function0<*>, first, observer, 3)
            }
            // Writes a single semantics entry whose value pairs the receiver string with an action
            // built from the scope in first and the value in extra.
            18 -> (arg as m1.z_2).let { semanticsScope ->
                val action = F0.f_2(
                    24,
                    first as Lc.D_2,
                    extra as q0.W1,
                )
                val key = m1.x_2.a
                val value = m1.a_2(receiver as String, action)
                (semanticsScope as m1.k_2).l(m1.j.c, value)
                Unit
            }
            else -> (arg as d1.c0_2).let { measureState ->
                val measureHelper = receiver as d1.S_2
                // Horizontal helpers take the size from Z.d().d(Z.h.value), others from Z.g(). The
                // orientation then routes that size to width or height and sets the other to 0,
                // rounded to whole pixels; e.g. Vertical with 12.6 gives width 0 and height 13,
                // and any other orientation gives 0 for both.
                val isHorizontal = measureHelper.U()
                val inputState = first as r0.J_2
                val sizePx = if (isHorizontal) {
                    inputState.Z.d().d(inputState.Z.h.value)
                } else {
                    inputState.Z.g()
                }
                val orientation = inputState.u0
                val width = if (orientation == c0.e0_2.Horizontal) sizePx else 0.0f
                val height = if (orientation == c0.e0_2.Vertical) sizePx else 0.0f
                measureState.a = true
                d1.c0_2.h(measureState, extra as d1.d0_2, width.roundToInt(), height.roundToInt())
                measureState.a = false
                Unit
            }
        }
    }
}
