/*
 * Dispatches one two-argument callback to one of three behaviours chosen by mode, casting the
 * three captured values differently for each. Mode 0 launches a coroutine that seeks a transition
 * to a Float progress. Mode 1 tracks a dragged node, folding its movement into an accumulated
 * offset before recording velocity and forwarding a delta event. Any other mode scrolls by the
 * change since the last call and keeps a running total in a shared FloatRef.
 */
package flow.collect

import animation.SeekableTransition
import coroutine.CoroutineLauncher
import coroutine.LaunchScope
import geometry.LoadParams
import gesture.DeltaEvent
import gesture.DragNode
import gesture.ScrollHolder
import gesture.ScrollLogic
import input.StateItem
import layout.NodeCoordinates
import navigation.BackStackEntry
import tracking.MotionTracker
import velocity.VelocityTracking
import kotlin.jvm.internal.Ref

class MultiFunction2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val mode: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(value: Any?, extra: Any?) {
        when (mode) {
            0 -> {
                // The incoming value is the Float progress, handed with the captured transition
                // and back stack entry to a new coroutine started in the captured scope.
                CoroutineLauncher.launch(
                    first as LaunchScope,
                    null,
                    null,
                    SeekProgressCoroutine(
                        (value as Float),
                        second as SeekableTransition,
                        third as BackStackEntry,
                        null
                    ),
                    3
                )
            }

            1 -> {
                val frameStart = value as StateItem
                val params = extra as LoadParams
                val state = first as DragNode
                // Root position of the node now, compared with the one saved on the previous event
                // so node movement is not mistaken for pointer movement.
                val startFrame = NodeCoordinates.requireCoordinates(state).toRoot(0L)
                val previousStartFrame = second as Ref.LongRef
                // Shift the accumulated offset by how far the node moved since the last event
                if (!LoadParams.isEqual(startFrame, previousStartFrame.element)) {
                    state.accumulatedOffset = LoadParams.plus(
                        state.accumulatedOffset,
                        LoadParams.minus(startFrame, previousStartFrame.element)
                    )
                }
                // Saved so the next event measures movement only from this position.
                previousStartFrame.element = startFrame
                val displayFrame = state.accumulatedOffset
                VelocityTracking.addChange(third as MotionTracker, frameStart, displayFrame)
                val onStat = state.eventChannel
                if (onStat != null) {
                    // Nothing is sent while the node has no channel; the delta carries the packed
                    // value of the second argument.
                    onStat.trySend(DeltaEvent(params.packedValue))
                }
            }

            else -> {
                val second = second as ScrollLogic
                val third = third as ScrollHolder
                val first = first as Ref.FloatRef
                val amount = (value as Float)
                // Increment since the last call, e.g. a stored 10 and an incoming 25 give 15.
                val temp = amount - first.element
                val nextVelocity = second.toOffset(second.reverseIfNeeded(temp))
                val logic = third.logic
                val delta =
                    second.reverseIfNeeded(second.toFloat(logic.performScroll(logic.scrollScope, nextVelocity, 1)))
                // Adds back what performScroll returned, converted and reversed, so a partly
                // applied scroll leaves the remainder in the next increment.
                first.element = first.element + delta
            }
        }
    }
}
