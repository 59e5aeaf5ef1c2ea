/*
 * A two-argument suspend lambda that collects owner.updates, sending each value through a
 * DelegatingCollector built from emitter and 4. invoke makes a fresh copy bound to the caller's
 * continuation and starts it. invokeSuspend is a two-state machine: index 0 starts the collection
 * and index 1 means a suspended collection has resumed and ended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paging

import app.flow.ops.DelegatingCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class CollectFlowLambda(
    @JvmField val emitter: Nc.l_2,
    @JvmField val owner: PagingRepository,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Index 0 means collect has not been called and 1 means it has; any other value on entry
     * throws.
     */
    @JvmField var index = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CollectFlowLambda(emitter, owner, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument is only cast, because create ignores it; the copy depends only on
        // emitter and owner.
        val continuation = create(p1 as Lc.D_2, p2 as Continuation<Any?>) as CollectFlowLambda
        return continuation.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (index != 0) {
            if (index != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resumption, a failure from collect is rethrown here; otherwise the lambda
            // completes with Unit.
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val flow = owner.updates
            val wrapper = DelegatingCollector(emitter, 4)
            // Set before collect, so a resumption after suspension takes the index 1 branch
            // instead of collecting a second time.
            index = 1
            if (flow.collect(wrapper, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
