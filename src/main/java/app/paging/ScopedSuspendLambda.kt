/*
 * A suspend lambda taking a PageSink. On its first step it passes a PageCallback built from the
 * sink and 9 to pageScope.e0, then runs block with the same sink and suspends if block does.
 * create copies pageScope and block into a new instance and stores its first argument in value,
 * where invokeSuspend reads the sink.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paging

import app.dispatch2.PageCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class ScopedSuspendLambda(
    @JvmField val pageScope: Lc.r0_2,
    @JvmField val block: Function2<PageSink, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 until block has been started, 1 after; any other value on entry throws.
     */
    @JvmField var index = 0
    @JvmField var value: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = ScopedSuspendLambda(pageScope, block, completion as Continuation<Any?>)
        continuation.value = value
        return continuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = create(p1 as PageSink, p2 as Continuation<Any?>) as ScopedSuspendLambda
        return continuation.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (index != 0) {
            if (index != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val sink = value as PageSink
            // Runs before block, so whatever e0 does with the callback has already happened when
            // block starts.
            pageScope.e0(PageCallback(sink, 9))
            // Set before block runs, so a resumption after suspension takes the index 1 branch and
            // calls neither e0 nor block again.
            index = 1
            if (block.invoke(sink, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
