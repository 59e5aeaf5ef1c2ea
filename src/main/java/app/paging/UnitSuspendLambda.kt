/*
 * A two-argument suspend lambda that only completes. invoke casts the first argument to Oc.k_2,
 * creates a fresh instance around the given continuation and runs it. invokeSuspend rethrows a
 * failed result or returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paging

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class UnitSuspendLambda(arity: Int, completion: Continuation<Any?>?) :
    SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        UnitSuspendLambda(2, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = create(p1 as Oc.k_2<*>, p2 as Continuation<Any?>) as UnitSuspendLambda
        return continuation.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return Unit
    }
}
