/*
 * Walks the owner's destinations array by index and supports removal in place. remove detaches the
 * last returned node from its parent and marks its slot deleted instead of shifting entries.
 */
package app.nav

import app.collection.Sentinels

import app.navigation.NavDestination

import app.nodes.DestinationHolder

internal class DestinationIterator(private val owner: DestinationHolder) :
    MutableIterator<NavDestination> {
    /**
     * Starts at -1 so that the first next() pre-increments to slot 0.
     */
    private var index = -1
    private var canRemove = false

    override fun hasNext(): Boolean = index + 1 < owner.destinations.size()

    override fun next(): NavDestination {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        // Set only after a successful next(), so remove() is allowed once per returned element.
        canRemove = true
        return owner.destinations.valueAt(++index)
    }

    override fun remove() {
        if (!canRemove) {
            throw IllegalStateException("You must call next() before you can remove an element")
        }
        val nodes = owner.destinations
        nodes.valueAt(index).parent = null
        // Marks the slot as deleted; the array compacts itself later
        val values = nodes.values
        // The garbage flag is set only when the slot was not already marked.
        if (values[index] !== Sentinels.DELETED) {
            values[index] = Sentinels.DELETED
            nodes.garbage = true
        }
        // Steps back one slot, and clearing canRemove means each remove needs a new next().
        index--
        canRemove = false
    }
}
