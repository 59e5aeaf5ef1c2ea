/*
 * A Runnable hands database work to a coroutine. When run, it builds a V_2 block from the stored
 * database, continuation and action, and starts it through CoroutineLauncher.run under the stored
 * context. Any failure in that step goes to the continuation instead of the executing thread.
 */
package androidx.room;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class W_2 implements Runnable {
    public final CoroutineContext context;
    public final coroutines.CancellableContinuation continuation;
    public final U_2 database;
    public final X_2 action;

    public W_2(CoroutineContext coroutineContext, coroutines.CancellableContinuation cancellableContinuation, U_2 database, X_2 action) {
        this.context = coroutineContext;
        this.continuation = cancellableContinuation;
        this.database = database;
        this.action = action;
    }

    @Override // java.lang.Runnable
    public final void run() {
        coroutines.CancellableContinuation cancellableContinuation = this.continuation;
        try {
            // Removing the ContinuationInterceptor element keeps all of the caller's other context
            // elements but not its interceptor.
            CoroutineContext coroutineContextMinusKey = this.context.minusKey(ContinuationInterceptor.Key);
            V_2 block = new V_2(this.database, cancellableContinuation, this.action, null);
            coroutines.CoroutineLauncher.run(coroutineContextMinusKey, block);
        } catch (Throwable th) {
            // Passing the throwable to the continuation lets the suspended caller see the failure.
            // Without this, the error would escape on whatever thread ran this Runnable.
            cancellableContinuation.h(th);
        }
    }
}
