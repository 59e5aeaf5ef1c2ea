/*
 * A two-argument suspend lambda that collects the flow Oc.u_2.k returns for repository.events,
 * sending each value through a DelegatingCollector built from sink and 3. invoke binds a fresh
 * copy to the caller's continuation and starts it. invokeSuspend moves from index 0, which starts
 * collecting, to index 1, which finishes after a resumed collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paging

import app.flow.ops.DelegatingCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class CollectLambda(
    @JvmField val repository: PagingRepository,
    @JvmField val sink: PageSink,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Tracks progress: 0 before collect, 1 after it; any other value on entry is rejected with an
     * exception.
     */
    @JvmField var index = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CollectLambda(repository, sink, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The cast first argument is dropped by create, so each copy carries only repository and
        // sink.
        val continuation = create(p1 as Lc.D_2, p2 as Continuation<Any?>) as CollectLambda
        return continuation.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (index != 0) {
            if (index != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A failed collection is rethrown here when the coroutine resumes; a successful one
            // returns Unit.
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val flow = Oc.u_2.k(repository.events)
            val wrapper = DelegatingCollector(sink, 3)
            // Must be set before collect; otherwise a suspended collect would restart collection
            // when it resumes.
            index = 1
            if (flow.collect(wrapper, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
