/*
 * Continuation for DelegatingCollector.forwardValue. On resumption it keeps the delivered value
 * and sets the sign bit of resultState to mark the re-entry. It then calls forwardValue again with
 * a null value, so the collector continues from the state it saved.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paging

import app.flow.ops.DelegatingCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectorContinuation(
    @JvmField val collector: DelegatingCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField var value: Any? = null
    @JvmField var resultState = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.value = result.value
        // the high bit marks this call as a resumption
        resultState = resultState or Integer.MIN_VALUE
        return collector.forwardValue(null, this)
    }
}
