/*
 * Keeps a multimap in which a key holds one value directly until a second distinct value turns the
 * entry into a set. The removal functions drop a key once nothing is left under it. The file also
 * walks a node tree depth first, calling the visitor's head on entry and tail on exit.
 */
package app.billing

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import app.nodes.TreeNode2
import app.validation.Validation
import app.visitor.TreeVisitor

// A key maps either to a single value or to a set of values.
@Suppress("UNCHECKED_CAST")
fun addToScopeMap(
    scopeMap: MutableScatterMap<Any, Any>, scope: Any, value: Any
) {
    // compute does the read-modify-write on one entry. An absent key stores the bare value.
    scopeMap.compute(scope) { _, old ->
        if (old != null) {
            if (old is MutableScatterSet<*>) {
                (old as MutableScatterSet<Any>).add(value)
                old
            } else if (old !== value) {
                val old2 = MutableScatterSet<Any>()
                old2.add(old)
                old2.add(value)
                old2
            } else {
                old
            }
        } else {
            value
        }
    }
}

fun createScopeMap(): MutableScatterMap<Any, Any> {
    return MutableScatterMap()
}

@Suppress("UNCHECKED_CAST")
fun removeValue(
    scopeMap: MutableScatterMap<Any, Any>, scope: Any, value: Any?
): Boolean {
    val old = scopeMap[scope]
    if (old == null) {
        return false
    } else if (old is MutableScatterSet<*>) {
        val removed = (old as MutableScatterSet<Any?>).remove(value)
        if (removed && old.isEmpty()) {
            scopeMap.remove(scope)
        }
        return removed
    }
    // A single value is compared with equals here, unlike the identity check used when adding.
    if (old == value) {
        scopeMap.remove(scope)
        return true
    }
    return false
}

@Suppress("UNCHECKED_CAST")
fun removeScopeEverywhere(
    scopeMap: MutableScatterMap<Any, Any>, scope: Any?
) {
    // Removes the value from every entry. Sets lose it and are dropped once empty, and single
    // values are dropped only when identical.
    scopeMap.removeIf { _, value ->
        if (value is MutableScatterSet<*>) {
            (value as MutableScatterSet<Any?>).remove(scope)
            value.isEmpty()
        } else {
            value === scope
        }
    }
}

// Depth-first walk that keeps going when the visitor removes or replaces the current node.
fun traverseTree(visitor: TreeVisitor, root: TreeNode2) {
    Validation.checkNotNull(root)
    var node: TreeNode2? = root
    var depth = 0
    while (node != null) {
        // Parent, child count and next sibling are captured before head so that a node the visitor
        // detaches can still be stepped past.
        val parent = node.parent
        val originalSize = parent?.childCount() ?: 0
        val next = node.nextSibling()
        visitor.head(node, depth)
        // The node was detached by head. If the parent's child count changed, the node was
        // removed, and the walk goes to the saved next sibling, or back to the parent if there is
        // none. Otherwise the node now at its old siblingIndex is taken as its replacement.
        if (parent != null && node.parent == null) {
            if (originalSize != parent.childCount()) {
                if (next == null) {
                    depth--
                    node = parent
                    continue
                }
                node = next
                continue
            }
            node = parent.children().get(node.siblingIndex) as TreeNode2
        }
        if (node.childCount() > 0) {
            node = node.children().get(0) as TreeNode2
            depth++
            continue
        }
        // Climbs while there is no next sibling, calling tail on each node left behind and
        // stopping at depth 0.
        while (node.nextSibling() == null && depth > 0) {
            visitor.tail(node, depth)
            node = node.parent
            depth--
        }
        visitor.tail(node, depth)
        // Stopping at the root keeps the walk from moving on to the root's own siblings.
        if (node === root) break
        node = node.nextSibling()
    }
}
