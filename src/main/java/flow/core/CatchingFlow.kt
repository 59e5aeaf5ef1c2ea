/*
 * Runs an action after an upstream flow ends. If collection fails, the action gets the cause and
 * the cause is rethrown. On normal completion the action gets null through a SafeCollector.
 */
package flow.core

import safe.SafeCollector
import kotlin.coroutines.coroutineContext

private class CatchingFlow<T>(
    private val upstream: PageFlow<T>,
    private val action: suspend FlowCollector<T>.(cause: Throwable?) -> Unit
) : PageFlow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // The upstream failed: run the action with the cause, then rethrow it.
            ThrowingCollector(e).invokeSafely(action, e)
            throw e
        }
        // Wrapping the collector lets the completion action emit, and finally releases it even if
        // the action throws.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            action.invoke(safeCollector, null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
