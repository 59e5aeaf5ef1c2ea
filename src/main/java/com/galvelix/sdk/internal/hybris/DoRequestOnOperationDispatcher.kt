package com.galvelix.sdk.internal.hybris

import kotlinx.coroutines.CoroutineScope as D_2
import kotlinx.coroutines.CancellableContinuationImpl as l_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspends until [request] resumes the cancellable continuation it is handed.
 */
internal suspend inline fun <T> D_2.doRequestOnOperationDispatcher(
    crossinline request: (Continuation<T>) -> Unit
): T = suspendCoroutineUninterceptedOrReturn<T> { uCont ->
    val cancellable = l_2(1, uCont.intercepted())
    // Setup runs before request so that a request resuming synchronously finds the continuation
    // ready.
    cancellable.t()
    // request may resume inline or later from another thread; either way the value comes back
    // through the continuation.
    request(cancellable)
    // either the result already delivered or the suspension marker
    cancellable.s()
}
