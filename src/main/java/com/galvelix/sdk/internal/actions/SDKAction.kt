/*
 * Common contract for SDK actions: a suspending run that returns either a Failure or a result.
 */
package com.galvelix.sdk.internal.actions

import arrow.core.Either
import com.galvelix.sdk.failures.Failure

internal interface SDKAction<T, R> {
    suspend fun run(params: T): Either<Failure, R>
}
