/*
 * Forwards a source flow to the collector. A fallback action runs through a SafeCollector bound to
 * the current coroutine context only when the source finished without emitting anything.
 */
package flow.core

import app.emit.NamedItem
import app.paging.SourceFlow
import safe.SafeCollector
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

private class FlagGatedFlow<T>(
    private val source: SourceFlow<T>,
    private val action: NamedItem<T>
): PageFlow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Cleared by the wrapping collector once the source emits anything.
        val isEmpty = Ref.BooleanRef()
        isEmpty.element = true
        source.collect(FlagClearingCollector(isEmpty, collector))
        // A single emission from the source is enough to skip the fallback entirely.
        if (!isEmpty.element) return
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            action.invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
        
    }
 
}
