/*
 * Collects an upstream flow between subscribe and unsubscribe calls on a shared
 * SubscriptionControl, and unsubscribes in finally even when collection throws or is cancelled.
 */
package flow.share

import flow.core.CollectableFlow
import flow.core.FlowCollector
import flow.core.PageFlow

class CountedFlow<T>(
    private val subscribedCounter: SubscriptionControl,
    private val upStream: CollectableFlow<T>
) : PageFlow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            subscribedCounter.subscribe()
            upStream.collect(collector)
        } finally {
            subscribedCounter.unsubscribe()
        }
    }
}
