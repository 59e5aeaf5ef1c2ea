package com.galvelix.sdk.internal.hybris

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation

/**
 * Suspends until [request] resumes the cancellable continuation it is handed.
 */
internal suspend inline fun <T> CoroutineScope.doRequestOnOperationDispatcher(
    crossinline request: (Continuation<T>) -> Unit
): T = suspendCancellableCoroutine<T> { cancellable ->
    // request may resume inline or later from another thread; either way the value comes back
    // through the continuation.
    request(cancellable)
}
