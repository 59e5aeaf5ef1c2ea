/*
 * Lets PagingRepository.loadState suspend and resume. The store, handler and pager fields give it
 * slots for values held across a suspension. invokeSuspend saves the result, sets the sign bit in
 * resultState and re-enters loadState on owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paging

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadStateContinuation(
    @JvmField val owner: PagingRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    @JvmField var store: PagingRepository? = null
    @JvmField var handler: PagingHandler? = null
    @JvmField var pager: Vc.a_2? = null
    @JvmField var resultState = 0
    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // the high bit marks this call as a resumption
        resultState = resultState or Integer.MIN_VALUE
        return owner.loadState(this)
    }
}
