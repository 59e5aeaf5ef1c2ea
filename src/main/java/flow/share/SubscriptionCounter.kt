/*
 * Tracks how many collectors are active and publishes Subscribed or Unsubscribed through a
 * read-only state flow. Subscribe raises the count, cancels any pending stop job and marks
 * Subscribed at once. Unsubscribe lowers the count and, when the last collector leaves, launches a
 * job that marks Unsubscribed after stopTimeout. Both run under one mutex, so count changes and
 * job swaps never interleave.
 */
package flow.share

import app.coroutines.threadlocal.ContextScope
import coroutines.Subscriber
import coroutines.delay
import coroutines.launch
import flow.core.ReadOnlyStateFlow
import flow.core.stateFlowOf
import sync.createMutex
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class SubscriptionCounter(
    private val scope: ContextScope,
    private val stopTimeout: Long
) : SubscriptionControl {
    // Subscriber count, updated through countUpdater, which looks the field up by name.
    @Volatile
    private var e: Int = 0

    // Pending stop job, swapped through jobUpdater, which looks the field up by name.
    @Volatile
    private var g: Any? = null

    private val mutex = createMutex()
    /**
     * Starts as Unsubscribed before anyone subscribes.
     */
    private val state = stateFlowOf(SubscriptionState.Unsubscribed)
    private val stateFlow = ReadOnlyStateFlow(state)

    override suspend fun subscribe() {
        mutex.lock(null)
        try {
            // A subscribe within stopTimeout of the last unsubscribe cancels the pending stop job,
            // so the state stays Subscribed.
            countUpdater.incrementAndGet(this)
            (jobUpdater.getAndSet(this, null) as Subscriber?)?.cancel(null)
            state.updateState(null, SubscriptionState.Subscribed)
        } finally {
            mutex.unlock(null)
        }
    }

    override suspend fun unsubscribe() {
        mutex.lock(null)
        try {
            // The new count is clamped at zero, so a surplus unsubscribe leaves it at 0. prev is
            // the count before the decrement, so only a change from 1 to 0 starts a stop job.
            val prev = countUpdater.getAndUpdate(this) { prev ->
                val new = prev - 1
                maxOf(0, new)
            }
            // The last subscriber left: switch to Unsubscribed once the stop timeout has passed.
            if (prev == 1) {
                val newJob = scope.launch {
                    delay(stopTimeout)
                    state.updateState(null, SubscriptionState.Unsubscribed)
                }
                (jobUpdater.getAndSet(this, newJob) as Subscriber?)?.cancel(null)
            }
        } finally {
            mutex.unlock(null)
        }
    }

    private companion object {
        @JvmStatic
        private val countUpdater = AtomicIntegerFieldUpdater.newUpdater(
            SubscriptionCounter::class.java,
            "e"
        )

        @JvmStatic
        private val jobUpdater = AtomicReferenceFieldUpdater.newUpdater(
            SubscriptionCounter::class.java,
            Any::class.java,
            "g"
        )
    }
}
