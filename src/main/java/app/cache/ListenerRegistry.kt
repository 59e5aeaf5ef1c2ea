/*
 * Keeps a current state in an atomic reference and a set of listener registrations guarded by a
 * single lock object, or, through the other constructor, holds two item arrays for comparing items
 * by position. Adding a listener first replaces any earlier registration for the same listener,
 * then delivers the new registration once, outside the lock. The untyped fields are cast according
 * to which constructor built the instance, so the registry methods and areItemsSame each work only
 * on instances from their matching constructor.
 */
package app.cache

import app.billing.ObjectEquality
import collection.ItemArray
import futures.FutureUtils
import futures.ResolvedFuture
import items.Item
import items.ItemState
import layout.ItemSource
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

/**
 * Used in two ways: as a registry holding a state and its listeners, or,
 * built from two item arrays, to compare items at a shared offset.
 */
@Suppress("UNCHECKED_CAST")
class ListenerRegistry<T : Any> : ListenerRegistryApi<T> {

    @JvmField
    var lock: Any
    @JvmField
    var offset: Int
    @JvmField
    var enabled: Boolean
    @JvmField
    var listenerMap: Any
    @JvmField
    val callbacks: Any
    @JvmField
    var stateRef: Any

    /**
     * Comparison form: stateRef holds the first item array and listenerMap the second, so
     * areItemsSame reads both arrays at the same offset.
     */
    constructor(callbacks: ItemSource, lock: ItemState, offset: Int, trackingEntries: ItemArray<*>, listenerMap: ItemArray<*>, enabled: Boolean) {
        this.callbacks = callbacks
        this.lock = lock
        this.offset = offset
        this.stateRef = trackingEntries
        this.listenerMap = listenerMap
        this.enabled = enabled
    }

    constructor(initialState: StateValue<T>) {
        lock = Any()
        offset = 0
        enabled = false
        listenerMap = HashMap<ResultListener<T>, ListenerRegistration<T>>()
        callbacks = CopyOnWriteArraySet<ListenerRegistration<T>>()
        stateRef = AtomicReference<Any>(initialState)
    }

    override fun addListener(executor: Executor, listener: ResultListener<T>) {
        val registration = synchronized(lock) {
            (listenerMap as HashMap<ResultListener<T>, ListenerRegistration<T>>).remove(listener)?.let { existing ->
                existing.active.set(false)
                (callbacks as CopyOnWriteArraySet<ListenerRegistration<T>>).remove(existing)
            }
            ListenerRegistration(stateRef as AtomicReference<Any>, executor, listener).also {
                (listenerMap as HashMap<ResultListener<T>, ListenerRegistration<T>>)[listener] = it
                (callbacks as CopyOnWriteArraySet<ListenerRegistration<T>>).add(it)
            }
        }
        // Runs after the synchronized block has exited, so this first delivery does not happen
        // while lock is held.
        registration.deliver(0)
    }

    override fun removeListener(listener: ResultListener<T>) {
        synchronized(lock) {
            (listenerMap as HashMap<ResultListener<T>, ListenerRegistration<T>>).remove(listener)?.let { existing ->
                existing.active.set(false)
                (callbacks as CopyOnWriteArraySet<ListenerRegistration<T>>).remove(existing)
            }
        }
    }

    fun areItemsSame(i1: Int, i2: Int): Boolean {
        // Both indices are shifted by offset; with offset 3, areItemsSame(0, 2) compares first[3]
        // with second[5]. Items that are equal, or both null, match without consulting
        // areContentsSame.
        val item1 = (stateRef as ItemArray<*>).items[i1 + offset] as Item?
        val item2 = (listenerMap as ItemArray<*>).items[offset + i2] as Item?
        return item1 == item2 || ObjectEquality.areContentsSame(item1, item2)
    }

    fun getCurrentState(): ResolvedFuture {
        val state = (stateRef as AtomicReference<Any>).get()
        // A FailedState is never passed to FutureUtils.resolved; the caller instead gets a
        // ResolvedFuture built with null and 1.
        if (state is FailedState) {
            return ResolvedFuture(null, 1)
        }
        return FutureUtils.resolved(state)
    }
}
