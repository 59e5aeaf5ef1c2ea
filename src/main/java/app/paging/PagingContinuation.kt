/*
 * Frame for PageLoaderBase.loadPage, with slots for lists, counters, a done flag, the last item
 * and a PagingConfig. invokeSuspend records the resumed value and sets the sign bit of
 * resultState. It then calls loadPage again with a null first argument, so any progress made
 * before suspending is available only through these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paging

import kotlin.coroutines.jvm.internal.ContinuationImpl

class PagingContinuation(
    @JvmField val owner: PageLoaderBase,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    @JvmField var loader: PageLoaderBase? = null
    /**
     * Only the sign bit is set on resumption; the lower bits are left as loadPage wrote them.
     */
    @JvmField var resultState = 0
    @JvmField var value: Any? = null

    @JvmField var state1: Any? = null
    @JvmField var state2: Any? = null
    @JvmField var list1: ArrayList<Any?>? = null
    @JvmField var state3: Any? = null
    @JvmField var i0 = 0
    @JvmField var i1 = 0
    @JvmField var done = false
    @JvmField var count = 0
    @JvmField var lastItem: Any? = null
    @JvmField var config: PagingConfig? = null
    @JvmField var list2: ArrayList<Any?>? = null
    @JvmField var state4: Any? = null
    @JvmField var items: ArrayList<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The resumed value is stored in value, where loadPage expects to read it.
        this.value = result.value
        // the high bit marks this call as a resumption
        resultState = resultState or Integer.MIN_VALUE
        return owner.loadPage(null, this)
    }
}
