/*
 * Packs unrelated actions into one zero-argument function, where kind picks the action and
 * receiver and argument are cast to the types that action needs. Several kinds undo a registration
 * (preference listener, constraint callback, attach-state listener), and kind 0 is the cleanup
 * that observePreferences runs when its channel closes. Other kinds place a layout node's
 * children, update accessibility bounds after a scroll, find a bounding rect, or build a context.
 * A receiver or argument of the wrong type only fails, with ClassCastException, when invoke runs.
 */
package app.work2

import android.content.Context
import android.content.SharedPreferences
import android.view.KeyEvent
import androidx.lifecycle.D_2
import app.billing.Rects
import app.billing.Sizes
import collection.VectorList
import constraints.ConstraintCallback
import constraints.ConstraintWatcher
import core.ContextBuilder
import drawing.DrawCacheNode
import drawing.DrawCacheScope
import geometry.Rect
import model.ItemState
import node.ChildAlignmentActions
import node.InnerCoordinator
import node.LayoutNode
import node.MeasurePassDelegate
import node.NodeCoordinator
import node.UsageByParent
import observers.LifecycleWatcher
import options.OptionsHolder
import platform.AccessibilityDelegate
import platform.AttachStateListener
import platform.CouponCardCallback
import platform.ScrollObservation
import platform.SemanticsHolder
import semantics.NodeWithBounds
import state.StateStore
import tasks.IndexedRunnable
import workimpl.Schedulers
import workimpl.WorkManagerImpl
import java.util.UUID

class TaskLambda(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {

    /**
     * Kinds 0 to 5 and 7 to 9 return Unit. Kind 6, kind 10 and the fallback return the result of
     * their call.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> run {
            val p = receiver as SharedPreferences
            val l = argument as SharedPrefsChangeListener
            p.unregisterOnSharedPreferenceChangeListener(l)
            Unit
        }

        1 -> run {
            val c = (receiver as ConstraintWatcher).tracker
            val l = argument as ConstraintCallback
            // Removal and the empty check share the tracker lock. Tracking stops only when this
            // call removed the last listener, so removing a callback that was never added leaves
            // tracking running.
            synchronized(c.lock) { if (c.listeners.remove(l) && c.listeners.isEmpty()) c.stopTracking() }
            Unit
        }

        2 -> run {
            val components = (receiver as DrawCacheNode).onBuildDrawCache
            components.invoke(argument as DrawCacheScope)
            Unit
        }

        3 -> run {
            val self = receiver as WorkManagerImpl
            // The change for the given id runs as one transaction, and scheduling starts only
            // after runInTransaction has returned.
            self.workDatabase.runInTransaction(IndexedRunnable(21, self, argument as UUID))
            Schedulers.schedule(self.configuration, self.workDatabase, self.schedulers)
            Unit
        }

        4 -> run {
            val self = receiver as StateStore
            self.update(argument as ItemState)
            Unit
        }

        // Places the children, then marks the ones that were not placed this pass.
        5 -> run {
            val self = receiver as MeasurePassDelegate
            // Resets the counter for this placement pass.
            self.parentDelegate.nextChildPlaceOrder = 0
            val before = self.parentDelegate.layoutNode.childVector()
            val beforeContent = before.content
            val beforeCount = before.size
            for (i in 0 until beforeCount) {
                // The non-null assertion requires every child to have a measure pass delegate.
                // Each child's order is saved, and the child then gets Int.MAX_VALUE, which the
                // final loop reads as not placed in this pass.
                val child = (beforeContent[i] as LayoutNode).layoutDelegate.measurePassDelegate!!
                child.previousPlaceOrder = child.placeOrder
                child.placeOrder = Int.MAX_VALUE
                // Usage from a layout block is cleared before placement.
                if (child.measuredByParent == UsageByParent.InLayoutBlock) {
                    child.measuredByParent = UsageByParent.NotUsed
                }
            }
            // Used alignment lines are cleared before placement, and the previous used state is
            // saved after it.
            self.forEachChildAlignmentLinesOwner(ChildAlignmentActions.clearUsed)
            val lookahead = self.innerCoordinator().lookaheadDelegate
            if (lookahead != null) {
                // The parent's placing-for-alignment flag is copied to each child's lookahead
                // delegate only while placeChildren runs, and is reset to false afterwards.
                val placingForAlignment = lookahead.isPlacingForAlignment
                val children = self.parentDelegate.layoutNode.children() as VectorList
                val count = children.vector.size
                for (i in 0 until count) {
                    (children[i] as LayoutNode).nodes.outerCoordinator.currentLookaheadDelegate()
                        ?.isPlacingForAlignment = placingForAlignment
                }
            }
            (argument as InnerCoordinator).measureResult().placeChildren()
            // The lookahead delegate is read again, so the reset follows the state that exists
            // after placement.
            if (self.innerCoordinator().lookaheadDelegate != null) {
                val children = self.parentDelegate.layoutNode.children() as VectorList
                val count = children.vector.size
                for (i in 0 until count) {
                    (children[i] as LayoutNode).nodes.outerCoordinator.currentLookaheadDelegate()
                        ?.isPlacingForAlignment = false
                }
            }
            val after = self.parentDelegate.layoutNode.childVector()
            val afterContent = after.content
            val afterCount = after.size
            for (i in 0 until afterCount) {
                val child = (afterContent[i] as LayoutNode).layoutDelegate.measurePassDelegate!!
                val previous = child.previousPlaceOrder
                val current = child.placeOrder
                // For example, previous 2 and current MAX_VALUE mean the child was placed last
                // pass but not this one, so its subtree is marked not placed. When both are
                // MAX_VALUE, the child was already unplaced and is skipped.
                if (previous != current && current == Int.MAX_VALUE) {
                    child.markSubtreeNotPlaced(true)
                }
            }
            self.forEachChildAlignmentLinesOwner(ChildAlignmentActions.savePreviousUsed)
            Unit
        }

        // Hands the key event to the semantics holder and returns its result.
        6 -> SemanticsHolder.handleKeyEvent(
            receiver as SemanticsHolder,
            argument as KeyEvent
        )

        // Refreshes focused node bounds after a scroll and reports the scrolled subtree.
        7 -> run {
            val scope = receiver as ScrollObservation
            val horizontal = scope.horizontalScrollAxisRange
            val vertical = scope.verticalScrollAxisRange
            val oldX = scope.oldXValue
            val oldY = scope.oldYValue
            // The delta is the current range value minus the last stored one, for example 120
            // minus 100 gives 20. With no range or no stored value the delta is 0, so a first
            // observation reports nothing and only records values.
            val deltaX = if (horizontal != null && oldX != null) (horizontal.value.invoke() as Number).toFloat() - oldX else 0.0f
            val deltaY = if (vertical != null && oldY != null) (vertical.value.invoke() as Number).toFloat() - oldY else 0.0f
            if (deltaX != 0.0f || deltaY != 0.0f) {
                val nodeId = scope.semanticsNodeId
                val delegate = argument as AccessibilityDelegate
                val virtualId = delegate.toVirtualViewId(nodeId)
                val accessibilityFocused =
                    delegate.currentSemanticsNodes().getNode(delegate.accessibilityFocusedId) as NodeWithBounds?
                if (accessibilityFocused != null) {
                    try {
                        delegate.accessibilityFocusedInfo?.setBoundsInScreen(delegate.boundsInScreen(accessibilityFocused))
                    } catch (e: IllegalStateException) {
                        // Ignored: the bounds stay as they were.
                    }
                }
                val focused = delegate.currentSemanticsNodes().getNode(delegate.focusedId) as NodeWithBounds?
                if (focused != null) {
                    try {
                        delegate.focusedInfo?.setBoundsInScreen(delegate.boundsInScreen(focused))
                    } catch (e: IllegalStateException) {
                        // Ignored: the bounds stay as they were.
                    }
                }
                // The view is invalidated whenever either delta is non-zero, even if no scrolled
                // node is found below.
                delegate.view.invalidate()
                val scrolled = delegate.currentSemanticsNodes().getNode(virtualId) as NodeWithBounds?
                val layoutNode = scrolled?.semanticsNode?.ownerLayoutNode
                // Ranges are stored under the virtual id, and the subtree is reported, only when
                // the scrolled node has an owning layout node.
                if (layoutNode != null) {
                    if (horizontal != null) {
                        delegate.horizontalRanges.put(virtualId, horizontal)
                    }
                    if (vertical != null) {
                        delegate.verticalRanges.put(virtualId, vertical)
                    }
                    delegate.notifySubtreeChanged(layoutNode)
                }
            }
            // Stored values are refreshed on every run, changed or not. Unlike toFloat above, this
            // cast needs the range value to be a Float.
            if (horizontal != null) {
                scope.oldXValue = horizontal.value.invoke() as Float
            }
            if (vertical != null) {
                scope.oldYValue = vertical.value.invoke() as Float
            }
            Unit
        }

        8 -> run {
            (receiver as CouponCardCallback).removeOnAttachStateChangeListener(
                argument as AttachStateListener
            ); Unit
        }

        9 -> run { (receiver as D_2).b(argument as LifecycleWatcher); Unit }

        // Uses the supplied rectangle, else the bounds of the attached coordinator.
        10 -> run {
            @Suppress("UNCHECKED_CAST")
            val provider = receiver as Function0<Rect?>?
            if (provider != null) {
                val rect = provider.invoke()
                if (rect != null) {
                    // A non-null rect from the provider wins, and return@run leaves only this
                    // branch.
                    return@run rect
                }
            }
            // The fallback is a rect at offset 0 with the coordinator's measured size, used only
            // while its tail node is attached. With a detached tail and no usable provider rect,
            // the result is null.
            val coordinator = (argument as NodeCoordinator).takeIf { it.tailNode().isAttached }
            if (coordinator != null) {
                Rects.fromOffsetAndSize(0L, Sizes.toSize(coordinator.measuredSize))
            } else {
                null
            }
        }

        else -> ContextBuilder.build(receiver as Context, (argument as OptionsHolder).options)
    }
}
