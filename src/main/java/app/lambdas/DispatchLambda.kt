/*
 * Runs one of many unrelated small actions chosen by caseIndex, each casting the single captured
 * object to the type that branch needs. Some branches compute and return a value, such as a
 * Boolean, an array, a drawing context, a pending intent, a list or a system service. The other
 * branches change the captured object or its graphs and return Unit. No state is kept between
 * calls except what lives in the captured object, so each invocation is independent.
 */
package app.lambdas

import actions.Action
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.v0_2
import animation.VisibilityState
import app.paging.LoadType
import app.paging.PageEventQueue
import app.paging.PagingConfig
import app.paging.PagingPresenter
import app.paging.PagingSignals
import counter.CounterNode
import dispatch.OnPositionedDispatcher
import draw.CacheDrawNode
import draw.ScopedGraphicsContext
import editing.EditorHost
import files.FilePath
import flow.Flow3
import geofence.GeofenceClient
import holder.Holder
import holder.HolderAction
import input.ImeController
import layout.NodeState
import layout.SubcomposeLayoutState
import locals.LocalManager
import node.Coordinator
import node.LayoutNode
import node.LocalConsumerNode
import node.NodeOwners
import platform.AndroidOwner
import refresh.RefreshableNode
import resources.EntryFilter
import resources.ResourceLoader
import resources.ZipOpener
import runtime.CompositionImpl
import runtime.MutableStateHolder
import slots.FlowSlot
import state.ValueHolder
import transition.EnterExitState
import values.ResolvingNode
import values.ValueNode
import vectors.VectorList
import java.io.File
import java.net.URI
import java.util.Collections
import kotlin.jvm.internal.Lambda
import kotlin.text.StringsKt

/**
 * caseIndex picks the branch and captured must match that branch's cast, or invoke throws
 * ClassCastException; every index outside 0 to 21, negatives included, reaches the final
 * input-connection branch.
 */
class DispatchLambda(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val popup = captured as PopupLayout
                val coordinates = PopupLayout.parentLayoutCoordinates(popup)
                // True only when the parent coordinates exist, are attached, and the popup already
                // has a content size; a missing parent short-circuits before isAttached is called.
                coordinates != null && coordinates.isAttached() && popup.getPopupContentSize_bOM6tXw() != null
            }
            // Returns an all-null array with one slot per element of the captured array, so a
            // three-element array yields three nulls.
            1 -> {arrayOfNulls<FlowSlot>((captured as Array<Flow3>).size)}
            2 -> {
                val node = captured as CacheDrawNode
                var context = node.scopedContext
                // The scoped context is created lazily on first use and stored on the node, so
                // later calls reuse the same instance.
                if (context == null) {
                    context = ScopedGraphicsContext()
                    node.scopedContext = context
                }
                if (context.graphicsContext == null) {
                    val graphicsContext = (NodeOwners.requireOwner(node) as AndroidOwner).getGraphicsContext()
                    // The context is released before the new graphics context is assigned, so the
                    // fetch from the owner only happens while no graphics context is set.
                    context.release()
                    context.graphicsContext = graphicsContext
                }
                context
            }
            3 -> {HolderAction(captured as Holder, 0)}
            4 -> {
                (captured as RefreshableNode).refresh()
                Unit
            }
            5 -> {
                (captured as Action).run()
                Unit
            }
            6 -> {
                val provider = (captured as GeofenceClient).contextProvider
                val intent = Intent("com.emarsys.sdk.GEOFENCE_ACTION")
                val context = provider.context
                intent.setPackage(context.packageName)
                val broadcast: PendingIntent = if (Build.VERSION.SDK_INT >= 31) {
                    PendingIntent.getBroadcast(context, 0, intent, 167772160)
                } else {
                    PendingIntent.getBroadcast(context, 0, intent, 134217728)
                }
                broadcast
            }
            // Yields the queue's first event only if it is a PagingConfig whose load type is
            // REFRESH; an empty queue, any other event type or any other load type gives null.
            7 -> {((((captured as PagingPresenter).source.state as ValueHolder).value as PageEventQueue).events().firstOrNull() as? PagingConfig)?.takeIf {it.loadType == LoadType.REFRESH}}
            8 -> {
                (captured as PagingSignals).invalidations.dispatch(Unit)
                Unit
            }
            9 -> {
                val node = captured as CounterNode
                val expected = node.expectedCount
                val count = node.count
                // Increments only while the count equals the expected value, so repeated calls
                // step it at most once: with expected 3 and count 3 the count becomes 4, and a
                // second call sees 4 and leaves it.
                if (expected == count.getIntValue()) {
                    count.setIntValue(count.getIntValue() + 1)
                }
                Unit
            }
            10 -> {
                val visibility = captured as VisibilityState
                // True only when both the running transition and the target state are PostExit.
                visibility.transition.currentState() === EnterExitState.PostExit &&
                    (visibility.targetState as MutableStateHolder).value === EnterExitState.PostExit
            }
            11 -> {(captured as ValueNode).value}
            12 -> {(captured as ResolvingNode).resolve()}
            13 -> {
                val nodeState = captured as NodeState
                // The composition is invalidated only while the node is inactive; an active node
                // or a null composition leaves everything unchanged.
                if (!((nodeState.active as MutableStateHolder).value as Boolean)) {
                    val composition = nodeState.composition
                    if (composition != null) {
                        (composition as CompositionImpl).invalidate()
                    }
                }
                Unit
            }
            14 -> {
                val state = (captured as SubcomposeLayoutState).state()
                val root = state.root
                val childCount = (root.children() as VectorList).vector.size
                // Nodes are marked dirty and a remeasure is requested only when the recorded child
                // count differs from the root's actual child count.
                if (state.childCount != childCount) {
                    val nodeStates = state.nodeStates
                    val values = nodeStates.values
                    val metadata = nodeStates.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        // Metadata holds eight slots per long; a byte below 0x80 marks a used slot.
                        while (true) {
                            var slot = metadata[i]
                            // This skips a whole long only when all eight of its bytes match the
                            // empty pattern, so a long holding any used slot is scanned byte by
                            // byte.
                            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // The last long holds seven slots, not eight: for i below
                                // lastIndex, (i - lastIndex).inv() is non-negative and shifts to
                                // 0, giving 8, while at i == lastIndex it is -1 and shifts to 1,
                                // giving 7.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (values[(i shl 3) + j] as NodeState).dirty = true
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // A lookahead root asks for a lookahead remeasure, and any other root asks for
                    // a normal one; either request is skipped when a measure is already pending.
                    if (root.lookaheadRoot != null) {
                        if (!root.layoutDelegate.lookaheadMeasurePending) {
                            LayoutNode.requestLookaheadRemeasure(root, false, 7)
                        }
                    } else if (!root.isMeasurePending()) {
                        LayoutNode.requestRemeasure(root, false, 7)
                    }
                }
                Unit
            }
            15 -> {
                val manager = captured as LocalManager
                // The flag is cleared first, and both pending lists are emptied before any
                // consumer updates, so work queued during updateLocals lands in fresh lists.
                manager.invalidated = false
                val set = HashSet<LocalConsumerNode>()
                val layoutNodes = manager.layoutNodes
                val layoutNodeContent = layoutNodes.content
                val layoutNodeCount = layoutNodes.size
                for (i in 0 until layoutNodeCount) {
                    val layoutNode = layoutNodeContent[i] as LayoutNode
                    // Nodes and keys are parallel lists, so the key at index i belongs to the
                    // layout node at index i.
                    val key = manager.layoutNodeKeys.content[i]
                    val head = layoutNode.nodeChain.head
                    if (head.isAttached) {
                        LocalManager.collect(head, key, set)
                    }
                }
                layoutNodes.clear()
                manager.layoutNodeKeys.clear()
                val consumerNodes = manager.consumerNodes
                val consumerContent = consumerNodes.content
                val consumerCount = consumerNodes.size
                for (i in 0 until consumerCount) {
                    val node = consumerContent[i] as LocalConsumerNode
                    val key = manager.consumerKeys.content[i]
                    if (node.isAttached) {
                        LocalManager.collect(node, key, set)
                    }
                }
                consumerNodes.clear()
                manager.consumerKeys.clear()
                // Collecting into a set means a consumer reached from several sources is updated
                // only once.
                for (node in set) {
                    node.updateLocals()
                }
                Unit
            }
            16 -> {
                val delegate = (captured as LayoutNode).layoutDelegate
                // The measure pass is always marked dirty, and the lookahead pass only when the
                // node has one.
                delegate.measurePassDelegate.dirty = true
                val lookahead = delegate.lookaheadPassDelegate
                if (lookahead != null) {
                    lookahead.dirty = true
                }
                Unit
            }
            17 -> {
                val scope = Coordinator.graphicsLayerScope
                (captured as Function1<Any?, Any?>).invoke(scope)
                // The outline is rebuilt after the block has run, so it reflects any shape, size,
                // direction or density the block set on the shared scope.
                scope.outline = scope.shape.createOutline_Pq9zytI(scope.size, scope.layoutDirection, scope.density)
                Unit
            }
            18 -> {Unit}
            19 -> {
                val loader = captured as ResourceLoader
                val classLoader = loader.classLoader
                val list = ArrayList<Pair<Any?, Any?>>()
                // Only class path roots with the file protocol become directory entries, and other
                // protocols are dropped.
                for (url in Collections.list(classLoader.getResources(""))) {
                    val pair = if (url.protocol != "file") {
                        null
                    } else {
                        FilePath.separator
                        loader.fileSystem to v0_2.k(File(url.toURI()))
                    }
                    if (pair != null) {
                        list.add(pair)
                    }
                }
                val list1 = ArrayList<Pair<Any?, Any?>>()
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val s = url.toString()
                    val pair = if (StringsKt.O(s, "jar:file:")) {
                        val end = StringsKt.t(s, 0, 6, "!")
                        if (end != -1) {
                            FilePath.separator
                            // Dropping the four-character jar prefix up to the exclamation mark
                            // leaves the archive URI, so "jar:file:/x/a.jar!/META-INF/MANIFEST.MF"
                            // becomes "file:/x/a.jar".
                            val path = s.substring(4, end)
                            val uri = URI.create(path)
                            ZipOpener.openZip(v0_2.k(File(uri)), loader.fileSystem, EntryFilter.INSTANCE) to ResourceLoader.ROOT
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    if (pair != null) {
                        list1.add(pair)
                    }
                }
                // Directory roots come first, followed by the opened archives, each paired with
                // the fixed ROOT.
                list + list1
            }
            20 -> {
                val dispatcher = captured as OnPositionedDispatcher
                // The pending marker is cleared before dispatching, and the trace section is ended
                // in finally even if dispatch throws.
                dispatcher.pending = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    dispatcher.dispatch()
                } finally {
                    Trace.endSection()
                }
                Unit
            }
            // Returns the input method service from the context of the controller's view.
            21 -> {((captured as ImeController).view as View).context.getSystemService("input_method") as InputMethodManager}
            else -> {BaseInputConnection((captured as EditorHost).view, false)}
        }
    }
}
