/*
 * Resumes PageLoaderBase.load. The delivered value is stored and the sign bit of resultState marks
 * the re-entry. load is then called again on owner with a null first argument and this object as
 * its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paging

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadContinuation(
    @JvmField val owner: PageLoaderBase,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    @JvmField var loader: PageLoaderBase? = null
    @JvmField var resultState = 0
    @JvmField var value: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.value = result.value
        // the high bit marks this call as a resumption
        resultState = resultState or Integer.MIN_VALUE
        return owner.load(null, this)
    }
}
