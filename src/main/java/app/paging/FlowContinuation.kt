/*
 * Frame for PagingRepository.collectFlow. The state, data, item and collector fields are slots
 * that collectFlow can fill before suspending. invokeSuspend stores the resumed value, flags
 * resultState with the sign bit and calls collectFlow with only this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paging

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowContinuation(
    @JvmField val owner: PagingRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    @JvmField var state: Any? = null
    @JvmField var data: Any? = null
    @JvmField var item: Any? = null
    @JvmField var collector: Vc.c_2? = null
    @JvmField var resultState = 0
    @JvmField var value: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.value = result.value
        // the high bit marks this call as a resumption
        resultState = resultState or Integer.MIN_VALUE
        return owner.collectFlow(this)
    }
}
