/*
 * Receives emitted values and handles each according to mode, with the three constructor fields
 * cast per mode. Mode 0 turns back-gesture events into a flag and a Float progress. Mode 1
 * forwards values downstream inside a captured coroutine context. Mode 2 derives a Boolean from a
 * stored predicate over a transition's current and target states. Other modes run a database query
 * and emit its result.
 */
package flow.collect

import androidx.room.U_2
import animation.TransitionModel
import backgesture.BackGestureEvent
import database.DbUtil
import emission.ContextSwitch
import emission.DownstreamEmitter
import kotlin.coroutines.CoroutineContext
import state.BooleanStateRef
import state.FloatStateRef
import state.MutableStateRef
import state.ReadableStateRef
import stream.ValueCollector
import threadcontext.ThreadContexts

class StateCollector(
    val flowRef: Any?,
    val stateRef: Any?,
    val target: Any?,
    val mode: Int,
) : ValueCollector<Any?> {

    /**
     * Arguments are reordered into the primary fields and fixed to mode 2.
     */
    constructor(stateRef: BooleanStateRef, target: TransitionModel, flowRef: MutableStateRef<*>) : this(
        flowRef,
        stateRef,
        target,
        2
    )

    /**
     * Fixes mode 1, storing the context, the element count computed from it, and an emitter
     * wrapping the collector.
     */
    constructor(collector: ValueCollector<Any?>, context: CoroutineContext) : this(
        context,
        ThreadContexts.countElements(context),
        DownstreamEmitter(collector, null),
        1,
    )

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val event = value as BackGestureEvent
                val items = (flowRef as MutableStateRef<*>).getValue() as List<*>
                // With one entry or none, the event changes nothing, so neither flag nor progress
                // moves.
                if (items.size > 1) {
                    @Suppress("UNCHECKED_CAST")
                    (stateRef as MutableStateRef<Any?>).setValue(true)
                    (target as FloatStateRef).setFloatValue(event.progress)
                }
            }

            1 -> {
                // Emits downstream within the captured context
                ContextSwitch.runInContext(flowRef as CoroutineContext, value, stateRef, target as DownstreamEmitter)
            }

            2 -> {
                val visible = value as Boolean
                // A false value skips the predicate and stores false directly.
                val outgoing = if (visible) {
                    @Suppress("UNCHECKED_CAST")
                    val predicate =
                        (flowRef as MutableStateRef<*>).getValue() as Function2<Any?, Any?, Boolean>
                    val state = target as TransitionModel
                    // Predicate receives the transition's current state first and its target state
                    // second.
                    predicate.invoke(state.stateSource.currentState(), (state.targetState as ReadableStateRef<*>).getValue())
                } else {
                    false
                }
                (stateRef as BooleanStateRef).setValue(outgoing)
            }

            else -> {
                val tables = value as Set<*>
                @Suppress("UNCHECKED_CAST")
                val downstream = flowRef as ValueCollector<Any?>
                val database = stateRef as U_2
                val block = target as Function1<*, *>
                // The query result is emitted downstream for every value received.
                val result = DbUtil.performQuery(database, block, true, false)
                downstream.emit(result)
            }
        }
    }
}
