/*
 * Suspends a coroutine until the wrapped future completes. A future that is already done is read
 * at once. Otherwise a TaskRunnable listener on a direct executor resumes the continuation, and a
 * FutureCancellation handler is registered for coroutine cancellation.
 */
package app.billing

import app.callbacks.FutureCancellation
import app.task.DirectExecutor
import app.task.TaskRunnable
import app.tasks.FutureWrapper
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun FutureWrapper.awaitFuture(): Any? {
    try {
        if (future.isDone) {
            return FutureResult.getDone(this)
        }
    } catch (executionException: ExecutionException) {
        // The failure is rethrown as its underlying cause, not wrapped in ExecutionException.
        throw executionException.cause!!
    }
    return suspendCancellableCoroutine<Any?> { continuation ->
        val runnable = TaskRunnable(
            14,
            this,
            continuation
        )
        this.addListener(
            runnable,
            DirectExecutor.INSTANCE
        )
        continuation.invokeOnCancellation(FutureCancellation(this, 2))
    }
}
