/*
 * One class serves four three-argument suspend lambdas, chosen by caseIndex. Each invoke branch
 * casts its first two arguments to the types that case expects. It then runs a new instance with
 * the same case, using the third argument as the continuation. invokeSuspend only rethrows a
 * failed result and returns Unit, so every case completes without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paging

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

class SwitchSuspendLambda(arity: Int, completion: Continuation<Any?>?, @JvmField val caseIndex: Int) :
    SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // The casts only check types; a mismatch throws ClassCastException before any
                // instance is created.
                p1 as Oc.k_2<*>
                p2 as Throwable
                SwitchSuspendLambda(3, p3 as Continuation<Any?>, 0).invokeSuspend(Result.success(Unit))
            }
            1 -> {
                p1 as Lc.D_2
                (p2 as M0.b_2).a
                SwitchSuspendLambda(3, p3 as Continuation<Any?>, 1).invokeSuspend(Result.success(Unit))
            }
            2 -> {
                p1 as Lc.D_2
                (p2 as Number).toFloat()
                SwitchSuspendLambda(3, p3 as Continuation<Any?>, 2).invokeSuspend(Result.success(Unit))
            }
            else -> {
                p1 as c0.h0_2
                (p2 as M0.b_2).a
                SwitchSuspendLambda(3, p3 as Continuation<Any?>, 3).invokeSuspend(Result.success(Unit))
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return Unit
    }
}
