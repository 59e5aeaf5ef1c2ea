/*
 * Runs a coroutine body in place on the calling thread, then turns the outcome into the suspension
 * marker, a thrown exception or an unboxed value, by passing any non-suspended result to the
 * completion's tryComplete.
 */
package app.coroutine

import app.coroutines.threadlocal.ScaffoldContentOwner
import job.CompletedWithError
import job.CoroutineLauncher
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class CoroutineRunner {
    companion object {

        @JvmField
        @Volatile
        var instance: RunnerState? = null

        // Runs the block in place and returns its result, or COROUTINE_SUSPENDED if it has to wait.
        @JvmStatic
        fun runCoroutine(
            completion: ScaffoldContentOwner,
            receiver: ScaffoldContentOwner,
            block: Function2<*, *, *>
        ): Any? {
            val o: Any? = try {
                @Suppress("UNCHECKED_CAST")
                (block as Function2<Any?, Any?, Any?>).invoke(receiver, completion)
            } catch (e: Throwable) {
                // A throw from the block is wrapped rather than propagated here, so it reaches
                // tryComplete like a normal result and is rethrown only after that call.
                CompletedWithError(e, false)
            }
            if (o === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            val state = completion.tryComplete(o)
            // A completion still waiting for its children counts as suspended for the caller.
            if (state === CoroutineLauncher.WAITING_FOR_CHILDREN) {
                return COROUTINE_SUSPENDED
            }
            if (state is CompletedWithError) {
                throw state.cause
            }
            return CoroutineLauncher.unboxState(state)
        }
    }
}
