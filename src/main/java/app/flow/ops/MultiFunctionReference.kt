/*
 * Runs one of three jobs on each call, chosen by the `action` value fixed at construction. Action
 * 0 forwards a `FlowEvent` to the receiver operator's target as a suspending call on the caller's
 * continuation. Action 1 handles a focus status change on a `FocusableElementNode`: it runs the
 * user callback, pins or releases the node, reports bounds, refreshes semantics and emits focus
 * interactions. Any other value decides whether a serial descriptor element is read as null,
 * stores that on the tracker and returns it. The receiver and arguments are cast to the types the
 * chosen action expects, so a mismatched receiver throws `ClassCastException`.
 */
package app.flow.ops

import callbacks.NodeCallback
import focus.FocusScrollTask
import focus.FocusableElementNode
import focusstate.FocusStatus
import focusstate.FocusStatusValue
import interaction.FocusGained
import interaction.FocusLost
import json.ElementPresenceTracker
import node.NodeUtils
import pin.PinHandle
import tasks.CoroutineLauncher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The first six parameters go unchanged to `FunctionReferenceImpl`; only `action` is kept here,
 * and it alone picks the branch in invoke.
 */
class MultiFunctionReference(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        val action: Int,
): FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(
            p1: Any?,
            p2: Any?
    ): Any? {

        // Every action value other than 0 or 1 falls through to the descriptor branch.
        when (action) {
            0 -> {
                val target = (receiver as FlowOperator).target
                val event = p1 as FlowEvent
                // runs the suspending call on the caller's continuation
                val call: suspend () -> Unit = { target.accept(event) }
                val response = call.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

                // The suspension marker must be handed back unchanged so the caller suspends and
                // is later resumed through `p2`; a call that completes at once is reported as
                // Unit.
                return if (response === COROUTINE_SUSPENDED) {
                    response
                } else {
                    Unit
                }
            }
            1 -> {
                val previous = p1 as FocusStatus
                val current = p2 as FocusStatus
                val node = receiver as FocusableElementNode
                // A detached node ignores status changes completely and the call returns Unit with
                // no side effects.
                if (node.isAttached) {
                    val focused = (current as FocusStatusValue).isFocused()
                    // Only a flip of the focused flag counts; for example, two statuses that both
                    // report focused change nothing.
                    if (focused != (previous as FocusStatusValue).isFocused()) {
                        val onFocusChange = node.onFocusChange
                        if (onFocusChange != null) {
                            onFocusChange.invoke(focused)
                        }
                        if (focused) {
                            // The scroll task is started in the node's own coroutine scope and is
                            // not awaited here.
                            CoroutineLauncher.launch(node.coroutineScope(), null, null, FocusScrollTask(node, null), 3)
                            val ref = Ref.ObjectRef<Any?>()
                            // `observeReads` runs the `NodeCallback`, which may fill
                            // `ref.element`; a `PinHandle` found there is pinned and kept in
                            // `pinnedHandle` so the blur branch can release it.
                            NodeUtils.observeReads(node, NodeCallback(6, ref, node))
                            var handle = ref.element as PinHandle?
                            if (handle != null) {
                                handle.pin()
                            } else {
                                handle = null
                            }
                            node.pinnedHandle = handle
                            val coordinates = node.layoutCoordinates
                            if (coordinates != null) {
                                // Bounds are reported only while the tail node of the coordinates
                                // is still attached.
                                if (coordinates.tailNode().isAttached) {
                                    val tracker = node.findBoundsTracker()
                                    if (tracker != null) {
                                        tracker.onFocusBoundsChanged(node.layoutCoordinates)
                                    }
                                }
                            }
                        } else {
                            // On blur, the pin taken on focus is released and cleared, and the
                            // tracker is sent null bounds.
                            val pinnedHandle = node.pinnedHandle
                            if (pinnedHandle != null) {
                                pinnedHandle.release()
                            }
                            node.pinnedHandle = null
                            val tracker = node.findBoundsTracker()
                            if (tracker != null) {
                                tracker.onFocusBoundsChanged(null)
                            }
                        }
                        // Semantics are invalidated on every focus flip, in both directions.
                        NodeUtils.invalidateSemantics(node)
                        val source = node.interactionSource
                        if (source != null) {
                            if (focused) {
                                // Any `FocusGained` still recorded is closed with `FocusLost`
                                // before a new one is emitted, so `focusedInteraction` holds at
                                // most one open interaction.
                                val focusedInteraction = node.focusedInteraction
                                if (focusedInteraction != null) {
                                    node.emitInteraction(source, FocusLost(focusedInteraction))
                                    node.focusedInteraction = null
                                }
                                val interaction = FocusGained()
                                node.emitInteraction(source, interaction)
                                node.focusedInteraction = interaction
                            } else {
                                val focusedInteraction = node.focusedInteraction
                                if (focusedInteraction != null) {
                                    node.emitInteraction(source, FocusLost(focusedInteraction))
                                    node.focusedInteraction = null
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
                // `p2` arrives as a `Number` and is narrowed to the element index.
                val descriptor = p1 as SerialDescriptor
                val intValue = (p2 as Number).toInt()
                val tracker = receiver as ElementPresenceTracker
                // An optional element is never read as null; for a required element the answer
                // comes from `c()` on its element descriptor.
                val readAsNull = !descriptor.isElementOptional(intValue) && descriptor.getElementDescriptor(intValue).c()
                tracker.readAsNull = readAsNull
                // The flag is both stored on the tracker and returned as the function's result.
                return readAsNull
            }
        }
    }
}
