/*
 * Holds the suspended state of PagingRepository.build between suspension points. The untyped
 * fields are slots that build can fill before it suspends. On resumption, invokeSuspend records
 * the resumed value, flags the call and re-enters build with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paging

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class BuilderContinuation(@JvmField val owner: PagingRepository, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField var state: Any? = null
    @JvmField var data: Any? = null
    @JvmField var item: Any? = null
    @JvmField var collector: Vc.c_2? = null
    @JvmField var p0: Any? = null
    @JvmField var p1: Any? = null
    @JvmField var p2: Any? = null
    @JvmField var p3: Any? = null
    @JvmField var i4: Any? = null
    @JvmField var p5: Any? = null
    @JvmField var i6: Any? = null
    /**
     * Only the sign bit is added on resumption; the or leaves any lower bits that build wrote in
     * place.
     */
    @JvmField var resultState = 0
    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // the high bit marks this call as a resumption
        resultState = resultState or Integer.MIN_VALUE
        // The two other arguments are passed as null, so this object alone carries the saved state
        // into the re-entered call.
        return PagingRepository.build(owner, null, null, this)
    }
}
